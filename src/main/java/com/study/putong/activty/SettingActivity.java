/*
 * A settings page whose rows open other screens. The privacy row starts PrivacyActivity with type
 * 0, which loads the privacy policy, and the feedback row starts FeedbackActivity.
 */
package com.study.putong.activty;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.study.putong.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_ui;
    }

    @Override
    protected void initAfterViews() {
        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.layoutPrivacy, R.id.layoutAbout, R.id.layoutFeedback})
    void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layoutPrivacy) {
            PrivacyActivity.start(this, 0);
        }else if (viewId == R.id.layoutAbout) {
        }else if (viewId == R.id.layoutFeedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        }

    }

}
