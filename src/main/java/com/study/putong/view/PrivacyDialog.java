package com.study.putong.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.study.putong.R;
import com.study.putong.activty.PrivacyActivity;

/**
 * Consent to the user agreement and the privacy policy, asked on the first start. Agreeing is
 * remembered in SharedPreferences file "privacy" under key "agreed", so later starts skip it.
 */
public class PrivacyDialog extends Dialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface OnClickBottomListener {
        void onNegtiveClick();

        void onPositiveClick();
    }

    private PrivacyDialog(Activity activity, OnClickBottomListener listener) {
        super(activity);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);

        String agreement = "《用户协议》";
        String policy = "《隐私政策》";
        String text = "欢迎使用" + activity.getString(R.string.app_name) + "！我们非常重视您的个人信息和隐私保护。"
                + "在使用前请仔细阅读" + agreement + "和" + policy + "，同意后即可开始使用。";
        SpannableString content = new SpannableString(text);
        link(content, text.indexOf(agreement), agreement.length(), 1);
        link(content, text.indexOf(policy), policy.length(), 0);
        TextView contentView = findViewById(R.id.privacy_content);
        contentView.setText(content);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.privacy_disagree).setOnClickListener(v -> {
            dismiss();
            listener.onNegtiveClick();
        });
        findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            prefs(activity).edit().putBoolean(KEY_AGREED, true).apply();
            dismiss();
            listener.onPositiveClick();
        });
    }

    /** Makes the span open PrivacyActivity of that type (0 policy, 1 agreement). */
    private static void link(SpannableString text, int start, int length, int type) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(widget.getContext(), type);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Shows the dialog unless the user agreed before. Returns true while it waits for an answer,
     * false when there is nothing to ask.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        if (prefs(activity).getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new PrivacyDialog(activity, listener).show();
        return true;
    }
}
