/*
 * Static, mutable ad settings read by the ad classes. The app and slot ids reach the ad SDK
 * through the getters, and the flags switch ads on or off. adDisabled and adEnabled are both
 * checked in AdManager2, so both must allow ads. adMode chooses the flow: 0 skips the full-screen
 * ad in BaseActivity and picks a config variant in AdManager, while 2 enables prompts and
 * preloading.
 */
package com.study.putong.ad;

public class AppConfig {
    public  static String umengAppKey = "YOUR_UMENG_APP_KEY";

    private  static String appId = "YOUR_PANGLE_APP_ID";
    private  static String nativeSlotId = "YOUR_NATIVE_SLOT_ID";
    private  static String interstitialSlotId = "YOUR_INTERSTITIAL_SLOT_ID";
    private  static String fullScreenSlotId = "YOUR_FULL_SCREEN_SLOT_ID";
    /**
     * Banner广告
     */
    private  static String bannerSlotId = "YOUR_BANNER_SLOT_ID";

    public static String getAppId() {
        return appId;
    }
    public static String getBannerSlotId() {
        return bannerSlotId;
    }
    public static String getFullScreenSlotId() {
        return fullScreenSlotId;
    }
    public static String getNativeSlotId() {
        return nativeSlotId;
    }
    public static String getInterstitialSlotId() {
        return interstitialSlotId;
    }
    /**
     * Setters must run before the ad calls that read these values, because AdManager2 builds each
     * AdSlot from the current value at call time and AdManager reads the app id at SDK init.
     */
    public static void setAppId(String appId) {
        AppConfig.appId = appId;
    }

    public static void setRewardSlotId(String rewardSlotId) {
    }
    public static void setBannerSlotId(String bannerSlotId) {
        AppConfig.bannerSlotId = bannerSlotId;
    }
    public static void setFullScreenSlotId(String fullScreenSlotId) {
        AppConfig.fullScreenSlotId = fullScreenSlotId;
    }
    public static void setNativeSlotId(String nativeSlotId) {
        AppConfig.nativeSlotId = nativeSlotId;
    }
    public static void setInterstitialSlotId(String interstitialSlotId) {
        AppConfig.interstitialSlotId = interstitialSlotId;
    }
    public static boolean adEnabled = true;
    public static boolean adDisabled = false;
    /**
     * Defaults to 0 as an unset static int. Unless it is set, the full-screen ad flows stay off
     * and only banners can load.
     */
    public static int adMode;
}
