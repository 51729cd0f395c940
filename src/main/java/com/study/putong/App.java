/*
 * Application subclass that keeps itself in a static field, so code without a Context can still
 * get one. On process start it runs library setup: the LitePal database, HTTP setup, and Umeng
 * pre-initialization with the app key and a channel string resource.
 */
package com.study.putong;

import android.app.Application;
import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.study.putong.ad.AppConfig;
import com.study.putong.util.HttpInitializer;
import com.umeng.commonsdk.UMConfigure;

import androidx.multidex.MultiDex;

import org.litepal.LitePal;

public class App extends Application {
    private static Context appContext;


    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // appContext stays null until this line runs, so getContext() must not be used before
        // Application.onCreate.
        appContext = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        HttpInitializer.initialize(this);
        XXPermissions.setScopedStorage(true);
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
    }
}
