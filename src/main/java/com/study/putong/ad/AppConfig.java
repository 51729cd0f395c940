/*
 * Static, mutable ad settings read by the ad classes. The app and slot ids reach the ad SDK
 * through the getters, and the flags switch ads on or off. adClosed and adEnabled are both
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
    /**
     * 开屏广告
     */
    private  static String adCodeId = "YOUR_SPLASH_SLOT_ID";
    /**
     * Key of this app's entry in the backend's config.
     */
    private  static String configKey = "YOUR_CONFIG_KEY";
    /**
     * Values the backend sends for this app; videoSwitch "1" lets the remote videos play.
     */
    private  static String appName;
    private  static String huawei;
    private  static String vivo;
    private  static String xiaomi;
    private  static String oppo;
    private  static String three;
    private  static String videoSwitch;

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
    public static String getAdCodeId() {
        return adCodeId;
    }
    public static String getConfigKey() {
        return configKey;
    }
    public static String getVideoSwitch() {
        return videoSwitch;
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
    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }
    public static void setHuawei(String huawei) {
        AppConfig.huawei = huawei;
    }
    public static void setVivo(String vivo) {
        AppConfig.vivo = vivo;
    }
    public static void setXiaomi(String xiaomi) {
        AppConfig.xiaomi = xiaomi;
    }
    public static void setOppo(String oppo) {
        AppConfig.oppo = oppo;
    }
    public static void setThree(String three) {
        AppConfig.three = three;
    }
    public static void setVideoSwitch(String videoSwitch) {
        AppConfig.videoSwitch = videoSwitch;
    }
    public static boolean adEnabled = true;
    public static boolean adClosed = false;
    /**
     * Defaults to 0 as an unset static int. Unless it is set, the full-screen ad flows stay off
     * and only banners can load.
     */
    public static int adMode;
    /**
     * Lets the remote videos play whatever the video switch says.
     */
    public static boolean videoUnlocked = false;
}
