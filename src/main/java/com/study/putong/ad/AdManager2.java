/*
 * Process-wide singleton that talks to the ad SDK. It loads and shows full-screen video ads, fills
 * containers with banner ads, and shows a prompt that leads to a full-screen ad. Results reach
 * screens through EventBus: AdCloseEvent when a full-screen ad ends or cannot be prompted, and
 * AdDialogEvent when an interstitial request is refused. The target Activity is a shared field set
 * by setActivity, so callers set it right before each call.
 */
package com.study.putong.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.study.putong.App;
import com.study.putong.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdManager2 {
    /**
     * Created lazily by getInstance.
     */
    private static AdManager2 instance;
    private TTAdNative adNative;
    /**
     * Ad preloaded by loadFullScreenAd(false). It is null until that load succeeds, and null again
     * once the cached ad has been shown and closed.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * The Activity that ads are shown in and dialogs are built with. It is whatever setActivity
     * set last, and it is shared by every caller.
     */
    private Activity activity;

    private void postAdClosed() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdFailed() {
        EventBus.getDefault().post(new AdDialogEvent());
    }

    /**
     * AdManager.getAdManager throws if the SDK was not initialized, so the first getInstance call
     * must come after AdManager.init.
     */
    private AdManager2() {
        adNative = AdManager.getAdManager().createAdNative(App.getContext());
    }

    public static AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2();
        }
        // Retries creating adNative on each getInstance call while it is null.
        if (instance.adNative == null) {
            instance.adNative = AdManager.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    /**
     * Shows the cached ad if there is one. Otherwise it loads one and shows it as soon as it
     * arrives (showOnLoad true).
     */
    private void showCachedFullScreenAd() {

        if (fullScreenAd == null) {
            loadFullScreenAd(true);
        } else {
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // The cache is cleared before posting so the same ad object is not shown
                    // twice. The load that follows refills it for the next prompt.
                    fullScreenAd = null;
                    postAdClosed();
                    loadFullScreenAd(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });

            // Uses the activity current at call time, so setActivity must come before this.
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Loads and shows a full-screen video in one step, without using the cache. When ads are off
     * or adNative is missing, it posts AdDialogEvent and requests nothing.
     */
    public void showInterstitialAd() {
        if (adNative == null || !AppConfig.adEnabled || AppConfig.adClosed) {
            postAdFailed();
            return;
        }

        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getFullScreenSlotId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * With showOnLoad false, the loaded ad is stored in fullScreenAd for later. With true, it is
     * shown at once and AdCloseEvent is posted when it closes. On error, only the showing mode
     * posts AdCloseEvent, so a screen waiting on a prompt still gets its close event while a
     * failed background preload stays silent.
     */
    public void loadFullScreenAd(boolean showOnLoad) {

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getInterstitialSlotId())
                .build();


        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                if (showOnLoad) {
                    postAdClosed();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A new preload replaces any ad cached earlier.
                if (!showOnLoad) {
                    AdManager2.this.fullScreenAd = ad;
                } else {
                    //获取成功
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            postAdClosed();
                            // After an immediately shown ad closes, a fresh one is preloaded into
                            // the cache.
                            loadFullScreenAd(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });

                    ad.showFullScreenVideoAd(activity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Returns this so calls can be chained.
     */
    public AdManager2 setActivity(Activity activity) {
        this.activity = activity;

        return this;
    }

    /**
     * Requests up to 3 banner ads at 600x90 from the banner slot and renders the first one. When
     * rendering succeeds, the ad view replaces the container's children. It returns without
     * requesting anything when ads are off.
     */
    public void loadBannerAd(final ViewGroup container) {
        if (!AppConfig.adEnabled || AppConfig.adClosed) {
            return;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getBannerSlotId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(600, 90)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result, or a null first ad, does nothing and leaves the
                // container as it was.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);
                // 3000 ms between carousel slides.
                mTTAd.setSlideIntervalTime(3000);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                //dislike设置
                DislikeInfo dislikeInfo = mTTAd.getDislikeInfo();
                // The custom dislike dialog is attached only when there are reasons to list.
                // Picking a reason clears the container, which removes the banner.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                    dislikeDialog.setFilterListener(new DislikeDialog.FilterListener() {
                        @Override
                        public void onFilterSelected(FilterWord f) {
                            container.removeAllViews();
                        }
                    });
                    dislikeDialog.setDislikeCallback(new DislikeDialog.DislikeCallback() {
                    });
                    mTTAd.setDislikeDialog(dislikeDialog);
                }
                // render() reports back through the listener set above, either onRenderSuccess or
                // onRenderFail, so that listener must be set first.
                mTTAd.render();
            }
        });
    }

    /**
     * Asks the user before showing a full-screen ad. When prompts or ads are off, or adNative is
     * null, it posts AdCloseEvent right away so the waiting screen continues as if the ad had
     * finished.
     */
    public void showAdPrompt() {
        if (adNative == null || !AppConfig.adEnabled || AppConfig.adClosed || !BaseActivity.adPromptEnabled) {
            postAdClosed();
            return;
        }

        // Because the dialog is not cancelable, back presses and outside taps do not close it;
        // only the two buttons do.
        AlertDialog dlg = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("观看广告可以解锁所有功能哦！")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false)
                .setPositiveButton("观看广告",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // This flag is static and nothing in these classes sets it back to
                                // true. After one accepted prompt, later calls post AdCloseEvent
                                // at once without asking.
                                BaseActivity.adPromptEnabled = false;
                                showCachedFullScreenAd();
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Cancel only closes the dialog and posts no event. The waiting
                                // screen's playPending does not run, and adShownClassName stays
                                // set.
                                dialog.cancel();
                            }
                        }).create();

        dlg.show();
    }


}
