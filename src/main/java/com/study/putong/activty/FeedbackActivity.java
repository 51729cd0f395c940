/*
 * Feedback form with a content field and a phone field that checks only that the content is not
 * empty. A valid submit clears the text, shows a confirmation toast and closes the screen.
 */
package com.study.putong.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.study.putong.base.BaseActivity;

/**
 * 建议反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etTel)
    EditText etTel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initAfterViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view){
        finish();
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btnSubmit:
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    Toast.makeText(activity,"请输入您的反馈建议",Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(activity,"提交成功",Toast.LENGTH_SHORT).show();
                    etContent.setText("");
                    finish();
                }
                break;
        }
    }
}
