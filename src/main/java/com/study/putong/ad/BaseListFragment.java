/*
 * Fragment base that gates an action behind an ad. A subclass calls triggerPending and puts the
 * gated work in playPending. That work runs at once when ads are disabled or adMode is not 2;
 * otherwise it runs later, when an AdCloseEvent arrives while this class is recorded as the ad
 * owner.
 */
package com.study.putong.ad;

import android.os.Bundle;

import com.study.putong.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseListFragment extends BaseFragment {
    private boolean adShowing = false;

    /**
     * @param event 广告完成关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (this.getClass().getName().equals(BaseActivity.adShownClassName)) {
            BaseActivity.adShownClassName = null;
            playPending();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogEvent event) {
        if (adShowing) {
            adShowing = false;
        }
    }

    protected void playPending() {
    }

    protected void triggerPending() {

        if (AppConfig.adClosed) {
            playPending();
            return;
        }

        // The owner is recorded before the prompt, so the AdCloseEvent that AdManager2 posts when
        // the ad closes, or when it cannot prompt, is routed back here.
        BaseActivity.adShownClassName = this.getClass().getName();

        if (AppConfig.adMode == 2) {
            final AdManager2 adManager = AdManager2.getInstance();
            adManager.setActivity(requireActivity());
            adManager.showAdPrompt();

        } else {
            playPending();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription spans onCreate to onDestroy, so adClose can fire at any point in that
        // range.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
