/*
 * Wraps ad SDK startup. init builds a TTAdConfig from AppConfig and the stored personalization
 * choice, and initializes the SDK once per process. getAdManager returns the SDK manager after
 * that and throws before init. The choice lives in SharedPreferences file ADNotice under key
 * isOpen, default true; setAdNoticeOpen saves it and also pushes it to the running SDK.
 */
package com.study.putong.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.study.putong.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager {
    /**
     * Set as soon as TTAdSdk.init has been called, before its callback reports a result.
     */
    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        TTAdConfig.Builder builder;

        // The two builders differ only in that mode 0 adds directDownloadNetworkType() with no
        // arguments.
        if (AppConfig.adMode == 0) {
            builder = new TTAdConfig.Builder()
                    .appId(AppConfig.getAppId())
                    .directDownloadNetworkType()
                    .data(buildPersonalAdsData(isAdNoticeOpen()))
                    .useTextureView(true) //使用TextureView控件播放视频
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(false);
        } else {
            builder = new TTAdConfig.Builder()
                    .appId(AppConfig.getAppId())
                    .data(buildPersonalAdsData(isAdNoticeOpen()))
                    .useTextureView(true) //使用TextureView控件播放视频
                    .debug(false)
                    .allowShowNotify(true); //是否允许sdk展示通知栏提示
        }

        return builder.supportMultiProcess(false) //是否支持多进程
                .build();
    }

    private static void initSdk(TTAdSdk.InitCallback initCallback) {
        // Later calls are ignored along with their callbacks, so only the first caller is
        // notified.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), initCallback);
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Produces a one-element array: [{"name":"personal_ads_type","value":"1"}] for true, and value
     * "0" for false. If building the JSON throws, it returns an empty string.
     */
    private static String buildPersonalAdsData(boolean allowPersonal) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("name", "personal_ads_type");
            jsonObj.put("value", allowPersonal ? "1" : "0");
            jsonArray.put(jsonObj);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isAdNoticeOpen() {
        // Needs App.onCreate to have run, because App.getContext() is null before that.
        SharedPreferences sp = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);

        return sp.getBoolean("isOpen", true);
    }

    public static void init(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }

    public static void setAdNoticeOpen(boolean isOpen) {
        SharedPreferences sp = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);

        sp.edit().putBoolean("isOpen", isOpen).apply();
        // Sends the running SDK a config that carries only the personalization data. The saved
        // value is also what buildConfig reads on the next init.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(buildPersonalAdsData(isOpen)).build());
    }

}
