/*
 * Base for the app's activities: onCreate sets the status bar mode, plays the enter animation,
 * runs beforeSetContent, inflates getLayoutId, binds ButterKnife views and then calls
 * initAfterViews. It also offers a loading dialog and a one-second success tip, sends results with
 * request code 1025 to turnSystemPermissionBack, and on destroy unregisters from EventBus and
 * cancels both dialogs.
 */
package com.study.putong.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.study.putong.R;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * context and activity both refer to this instance; they are set in onCreate before the layout
     * is inflated.
     */
    protected Context context;
    protected BaseActivity activity;

    protected abstract int getLayoutId();

    protected abstract void initAfterViews();

    /**
     * Each showLoadingDialog call replaces this; dismissLoadingDialog closes only the dialog
     * stored last.
     */
    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;


    /*
     * 设置是否需要沉浸式
     * */
    public boolean isImmersive() {
        return false;
    }

    /*
     * 初始化setContentView()之前要做的事情
     * */
    protected void beforeSetContent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the default false the dark status-bar mode is used; a subclass that returns true
        // gets light mode.
        if (isImmersive()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }

        context = this;
        activity = this;

        // The enter animation pairs with the back_enter/back_exit transition that finish plays.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        beforeSetContent();
        setContentView(getLayoutId());

        // Binding runs after setContentView so the annotated views exist, and before
        // initAfterViews so subclasses can use them there.
        ButterKnife.bind(this);
        initAfterViews();
    }

    protected void showLoadingDialog(String text) {
        this.loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Does nothing if no loading dialog has been shown yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showTipDialog(final View v, String text) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(text);
        tipDialog = builder.create();
        tipDialog.show();

        // The tip is dismissed 1000 ms later through the given view's post queue; dismissTipDialog
        // skips it if the dialog is no longer showing.
        v.postDelayed(() -> dismissTipDialog(), 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Hook for subclasses, called when a result with request code 1025 arrives; the default only
     * prints a line.
     */
    protected void turnSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 跳转到系统设置界面请求码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then only request code 1025 gets extra handling.
        switch (requestCode) {
            case 1025:
                turnSystemPermissionBack();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check lets subclasses that never register on EventBus go through this
        // same path.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        // Both dialogs are cancelled and their fields cleared so they no longer refer to the
        // destroyed activity.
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
