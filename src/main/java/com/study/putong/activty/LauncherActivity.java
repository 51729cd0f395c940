/*
 * Splash screen that fetches remote ad settings, writes the results into static AppConfig and
 * ad-base fields, then either shows a splash ad or opens MainActivity. Control runs from
 * initAfterViews into one of two config requests, then to checkAndStart, then, after 500 ms, to
 * initAdSdk and loadSplashAd. Ads off, SDK init failure, load error, load timeout, skip and
 * countdown end each call goMain, which starts MainActivity and finishes this screen. retryCount
 * is shared by both requests, but each launch uses only one of them.
 */
package com.study.putong.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.study.putong.MainActivity;
import com.study.putong.R;
import com.study.putong.ad.AdManager;
import com.study.putong.ad.AdSizeUtil;
import com.study.putong.ad.AppConfig;
import com.study.putong.base.BaseActivity;
import com.study.putong.entity.AdConfigModel;
import com.study.putong.entity.ApiConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Created in loadSplashAd from AdManager's shared manager and bound to this activity.
     */
    private TTAdNative adService;
    /**
     * Counts requests already made. On error it goes 1→2→3 with an immediate retry each time; the
     * third error sees 3 > 2 and moves on, so at most three requests are sent.
     */
    private int retryCount = 1;
    /**
     * When true, loadSplashAd shrinks the requested ad heights to four fifths.
     */
    private boolean useLargeSize = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initAfterViews() {
        // 被带到前台时直接结束
        int intentFlags = getIntent().getFlags();
        // Returning here skips the config request, the ad and the MainActivity start for this
        // instance.
        if ((intentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets static state held on the ad base class before any config is read, so later
        // screens know the session came through the launcher.
        com.study.putong.ad.BaseActivity.lastAdShowTime = 0;
        com.study.putong.ad.BaseActivity.fromLauncher = true;
        // Uses the configured key when it is not "1" and an ad code id exists; otherwise it
        // queries with the fixed package key.
        if(!"1".equals(AppConfig.getConfigKey()) && !TextUtils.isEmpty(AppConfig.getAdCodeId())){
            fetchAdConfig();
        }
        else{
            fetchFallbackConfig();
        }
    }

    @Override
    public void finish() {
        // Setting the transition to zero removes the exit animation on every finish, including the
        // one in goMain.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置开屏页为全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    /**
     * 按配置决定是否关闭广告
     */
    private void fetchAdConfig(){
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", AppConfig.getConfigKey());

        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel configModel) {
                // For huawei or vivo builds with closeAd not -1, status "0" plus a channel value
                // of "1.5" closes ads, and otherwise closeAd == 1 decides. For any other channel,
                // or when closeAd is -1, ads close exactly when the channel's value is "1.5".
                // Example: a vivo build with closeAd 0 and status "1" keeps ads on.
                if(configModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = configModel.getObj();
                    if(obj != null) {
                        String adStatus = obj.get("status");
                        if("0".equals(adStatus) && "1.5".equalsIgnoreCase(obj.get(getString(R.string.channel)))){
                            AppConfig.adClosed = true;
                        }
                        else{
                            String channel = getString(R.string.channel);
                            if(configModel.getCloseAd() == -1 || !"huawei".equals(channel) && !"vivo".equals(channel)){
                                AppConfig.adClosed = "1.5".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                            }
                            else {
                                AppConfig.adClosed = configModel.getCloseAd() == 1;
                            }
                        }
                        // The order matters. vacation is the base value, status "0" forces 0, and
                        // a meizu value of "1" or "2" then overrides both.
                        AppConfig.adMode = configModel.getVacation();
                        if("0".equals(adStatus)) {
                            AppConfig.adMode = 0;
                        }

                        AppConfig.setVideoSwitch(obj.get("videoSwitch"));
                        String value = obj.get("meizu");
                        if("1".equals(value)){
                            AppConfig.adMode = 1;
                        }
                        else if("2".equals(value)){
                            AppConfig.adMode = 2;
                        }

                        // The value is in minutes. For example, "5" gives 5 × 60 × 1000 = 300000
                        // ms. A non-numeric value keeps the previous interval.
                        value = obj.get("baidu");
                        if(!TextUtils.isEmpty(value)){
                            try {
                                com.study.putong.ad.BaseActivity.adIntervalMillis = Integer.parseInt(value) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else{
                        AppConfig.adClosed = configModel.getCloseAd() == 1;
                    }
                }
                else{
                    AppConfig.adClosed = configModel.getCloseAd() == 1;
                }
                // Every successful response ends here, whatever the branch, so the flow always
                // moves on to the ad step.
                checkAndStart();
            }

            @Override
            public void onError(Throwable throwable) {
                if(retryCount > 2){
                    checkAndStart();
                }
                else{
                    retryCount += 1;
                    fetchAdConfig();
                }
            }
        });
    }

    /**
     * Analytics are started only on the path where ads are enabled, and always before the ad SDK
     * is touched.
     */
    private void initUmeng(){
        //初始化
        UMConfigure.init(this, AppConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化sdk
     */
    private void initAdSdk(){
        // If ads are closed it goes straight to MainActivity. A failed SDK init also marks ads
        // closed so that later screens skip them too.
        if(!AppConfig.adClosed){
            initUmeng();

            Log.i("广告TAG", "开始初始化");
            // 广告SDK未初始化时，先初始化
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AppConfig.adClosed = true;
                        goMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        }
        else{
            goMain();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(){
        // Sizes come from AdSizeUtil for this screen. With useLargeSize, an image height of 1920
        // becomes (int)(1920 × 4 / 5) = 1536, and the express height is scaled the same way.
        float expressViewWidth = AdSizeUtil.getExpressWidth(this);
        int imgWidth = AdSizeUtil.getImageWidth(this);
        int imgHeight = AdSizeUtil.getImageHeight(this);
        float expressViewHeight = AdSizeUtil.getExpressHeight(this, imgHeight);
        if(useLargeSize){
            expressViewHeight = expressViewHeight * 4 / 5.00f;
            imgHeight = (int)(imgHeight * 4 / 5.00f);
        }

        //创建广告服务对象
        adService = AdManager.getAdManager().createAdNative(this);
        //告知穿山甲需要什么样的广告
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AppConfig.getAdCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imgWidth, imgHeight)
                .build();

        // The trailing 3000 is the load timeout in milliseconds; when it runs out, onTimeout opens
        // MainActivity.
        adService.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                goMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                //开屏广告请求成功
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is attached only if the activity is not already finishing; if any check
                // fails, it goes to MainActivity without showing the ad.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // 禁用开屏广告点击
                    if(AppConfig.adClosed){
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        goMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goMain();
                    }
                });
                // A download listener is attached only to ads whose click starts an app download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }

            }

            @Override
            public void onTimeout() {
                goMain();
            }
        }, 3000);
    }

    /**
     * 根据配置来决定是否需要显示广告
     */
    private void fetchFallbackConfig(){
        // Unlike fetchAdConfig, this path also stores the app name and the per-store values. Its
        // ad decision has no separate status "0" plus "1.5" check, so closeAd and the channel
        // value alone decide.
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.queryConfigByKey);
        request.add("key", "com.study.putong");

        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel configModel) {
                if(configModel.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = configModel.getObj();
                    if(obj != null) {
                        AppConfig.setAppName(obj.get("appName"));
                        AppConfig.setHuawei(obj.get("huawei"));
                        AppConfig.setVivo(obj.get("vivo"));
                        AppConfig.setXiaomi(obj.get("xiaomi"));
                        AppConfig.setOppo(obj.get("oppo"));
                        AppConfig.setThree(obj.get("three"));
                        String channel = getString(R.string.channel);
                        if(configModel.getCloseAd() == -1 || !"huawei".equals(channel) && !"vivo".equals(channel)){
                            AppConfig.adClosed = "1.5".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                        }
                        else {
                            AppConfig.adClosed = configModel.getCloseAd() == 1;
                        }
                        AppConfig.adMode = configModel.getVacation();
                        if("0".equals(obj.get("status"))) {
                            AppConfig.adMode = 0;
                        }

                        AppConfig.setVideoSwitch(obj.get("videoSwitch"));
                        String value = obj.get("meizu");
                        if("1".equals(value)){
                            AppConfig.adMode = 1;
                        }
                        else if("2".equals(value)){
                            AppConfig.adMode = 2;
                        }

                        value = obj.get("baidu");
                        if(!TextUtils.isEmpty(value)){
                            try {
                                com.study.putong.ad.BaseActivity.adIntervalMillis = Integer.parseInt(value) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else{
                        AppConfig.adClosed = configModel.getCloseAd() == 1;
                    }
                }
                else{
                    AppConfig.adClosed = configModel.getCloseAd() == 1;
                }
                checkAndStart();
            }

            @Override
            public void onError(Throwable throwable) {
                if(retryCount > 2){
                    checkAndStart();
                }
                else{
                    retryCount += 1;
                    fetchFallbackConfig();
                }
            }
        });
    }

    private void checkAndStart(){
        // With no ad code id, ads are forced off, so initAdSdk will jump straight to MainActivity.
        if(TextUtils.isEmpty(AppConfig.getAdCodeId())){
            AppConfig.adClosed = true;
        }
        // The Handler is tied to the looper of the thread calling it. Both callers reach here on
        // the main thread through RxLife.toMain, so initAdSdk runs on the UI thread after 500 ms.
        new Handler().postDelayed(() -> {
            initAdSdk();
		}, 500);

    }

    private void goMain(){
        // Finishing right after the start removes the splash from the back stack, so Back from
        // MainActivity does not return to it.
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the splash ad view from the container before the activity is torn down.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
