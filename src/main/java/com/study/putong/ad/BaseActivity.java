/*
 * Activity base that adds ad pacing and ad-close handling. It is registered on the EventBus for
 * its whole lifetime, and it shows a full-screen ad plus two banners at most once per interval. It
 * calls onAdClosed when the close event names this class. The static fields are shared by every
 * activity and fragment, so the interval and the pending-ad owner are process-wide.
 */
package com.study.putong.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends com.study.putong.base.BaseActivity {
    /**
     * Fully qualified class name of the screen waiting for an ad to finish. adClose acts only when
     * this matches and then clears it, so one close event reaches one screen.
     */
    public static String adShownClassName  = null;
    public static boolean adPromptEnabled = true;
    /**
     * Two minutes in milliseconds: 2*60*1000 = 120000.
     */
    public static long adIntervalMillis = 2 * 60 * 1000; //2分钟

    public static long unusedAdTime = 0;
    /**
     * Starts at 0, so the first showBannerAds call in a process passes the interval check.
     */
    public static long lastAdShowTime = 0;
    /**
     * Set when the app came up through LauncherActivity.
     */
    public static boolean fromLauncher = false;

    protected boolean adShowing = false;


    private void showFullScreenAd() {
        // Mode 0 skips only the full-screen ad; showBannerAds still loads the banners.
        if (AppConfig.adMode == 0) {
            return;
        }

        adShowing = true;

        AdManager2 adManager = AdManager2.getInstance();
        adManager.setActivity(this);
        adManager.showInterstitialAd();
    }

    private void loadBannerAd(ViewGroup container) {
        AdManager2 adManager = AdManager2.getInstance();
        adManager.setActivity(this);
        adManager.loadBannerAd(container);
    }

    protected void showBannerAds(ViewGroup container1, ViewGroup container2) {
        if (AppConfig.adClosed) {
            return;
        }

        // Example: the last show was at t=1,000,000 ms. A call at t=1,100,000 gives 100,000 <
        // 120,000, so nothing loads; a call at t=1,120,000 loads. The timestamp is stored before
        // the ads load, so a failed load still waits out the full interval.
        if (System.currentTimeMillis() - lastAdShowTime >= adIntervalMillis) {
            lastAdShowTime = System.currentTimeMillis();

            showFullScreenAd();

            loadBannerAd(container1);
            loadBannerAd(container2);
        }
    }


    /**
     * @param event 广告完成关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose( AdCloseEvent event) {
        if (this.getClass().getName().equals(adShownClassName)) {
            BaseActivity.adShownClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose( AdDialogEvent event) {
        if (adShowing) {
            adShowing = false;
        }
    }



    /**
     * 广告完成关闭
     */
    protected void onAdClosed() {
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Subscribe methods receive events only while the activity is registered. onDestroy
        // unregisters it so the bus no longer holds a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
