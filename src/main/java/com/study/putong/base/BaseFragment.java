/*
 * Base for the app's fragments: the host activity is stored when the view is created, the root is
 * inflated without a parent, and results with request code 1025 go to turnSystemPermissionBack.
 * initView runs on every view creation while initData runs only the first time for the instance;
 * on destroy the fragment unregisters from EventBus and cancels its dialogs.
 */
package com.study.putong.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment: inflates the layout, binds views, calls initView, and loads data once.
 */
public abstract class BaseFragment extends QMUIFragment {
    protected FragmentActivity activity;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    /**
     * Kept per fragment instance, so a view rebuilt on the same instance runs initView again but
     * not initData.
     */
    private boolean firstLoad = true;

    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        // activity is read again from getActivity each time the view is created.
        activity = getActivity();
        // Inflating with a null parent means the layout root's own layout params are not applied.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    protected void initView() {

    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // 只在首次创建视图时加载数据
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    protected void initData() {

    }

    /**
     * Hook for subclasses, called for request code 1025; the default only prints a line.
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    // 跳转到系统设置界面请求码
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1025:
                // 系统权限界面返回
                turnSystemPermissionBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The isRegistered check lets subclasses that never register on EventBus share this
        // teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        // Cancelling and clearing the dialogs drops their references once the fragment is
        // destroyed.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
