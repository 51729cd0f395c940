/*
 * Entry screen that forwards to LauncherActivity either at once or through the listener given to
 * PrivacyDialog.showPrivacy; the positive callback opens the launcher and closes this screen, the
 * negative one only closes it.
 */
package com.study.putong.activty;

import android.content.Intent;

import com.study.putong.R;
import com.study.putong.base.BaseActivity;
import com.study.putong.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initAfterViews() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {

            @Override
            public void onNegtiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                Intent intent = new Intent(StartActivity.this, LauncherActivity.class);
                startActivity(intent);
                finish();
            }
        })) {
            // When showPrivacy returns false, the launcher is opened here, the same step the
            // positive callback takes.
            Intent intent = new Intent(StartActivity.this, LauncherActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
