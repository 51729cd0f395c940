/*
 * Checks the settings page inside the main screen, the feedback screen and the settings screen.
 * assertOpens clicks a row and reads the type extra of the intent it started, where -1 means no
 * type was set. The personalised-ads test uses reflection to read the data string the ad SDK was
 * configured with, so it sees what AdManager passed during set-up. It then runs that set-up again
 * to show the switch's value carries through.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.study.putong.activty.FeedbackActivity;
import com.study.putong.activty.PrivacyActivity;
import com.study.putong.activty.SettingActivity;
import com.study.putong.ad.AdManager;
import com.study.putong.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The 我的 page, feedback and the settings screen. */
public class SettingTest extends AppTestBase {

    /**
     * Reads TTAdSdk's static config, then its data field, both by reflection. The tests only look
     * for a "value" of "1" or "0" in it.
     */
    private static String sdkAdsData() throws Exception {
        return (String) getField(getField(TTAdSdk.class, "config"), "data");
    }

    /**
     * getIntExtra returns the -1 default when no type extra was put, which is how screens opened
     * without a type are checked.
     */
    private static void assertOpens(Activity from, View row, Class<?> screen, int type) {
        click(row);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
    }

    @Test
    public void personalisedAdsSwitchIsSavedAndHandedToTheSdk() throws Exception {
        adsOnInMode2();
        assertTrue(sdkAdsData().contains("\"value\":\"1\""));
        MainActivity main = start(MainActivity.class);
        View page = page(main, 3, SettingFragment.class).getView();
        ImageView notice = page.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(notice.getDrawable()).getCreatedFromResId());

        // Switching off updates AdManager, the icon, the toast and the SDK's data in a single
        // click.
        click(notice);
        assertFalse(AdManager.isAdNoticeOpen());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(sdkAdsData().contains("\"value\":\"0\""));

        // Clearing AdManager's initialized flag and the SDK's config makes adsOnInMode2 set the
        // SDK up again, and that set-up must pick up the saved "0".
        setStatic(AdManager.class, "initialized", false);
        setStatic(TTAdSdk.class, "config", null);
        adsOnInMode2();
        assertTrue(sdkAdsData().contains("\"value\":\"0\""));
        click(notice);
        assertTrue(AdManager.isAdNoticeOpen());
        assertTrue(sdkAdsData().contains("\"value\":\"1\""));

        assertOpens(main, page.findViewById(R.id.feedback), FeedbackActivity.class, -1);
        assertOpens(main, page.findViewById(R.id.layoutPrivacy), PrivacyActivity.class, 0);
        assertOpens(main, page.findViewById(R.id.policy), PrivacyActivity.class, 1);
    }

    @Test
    public void feedbackRefusesEmptyContent() {
        FeedbackActivity activity = start(FeedbackActivity.class);
        // Submitting with empty content shows a prompt and keeps the screen open.
        click(activity.findViewById(R.id.btnSubmit));
        assertEquals("请输入您的反馈建议", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.etContent)).setText("希望增加更多课程");
        click(activity.findViewById(R.id.btnSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsScreenRows() {
        SettingActivity activity = start(SettingActivity.class);
        assertOpens(activity, activity.findViewById(R.id.layoutPrivacy), PrivacyActivity.class, 0);
        assertOpens(activity, activity.findViewById(R.id.layoutFeedback), FeedbackActivity.class, -1);
        // The about row starts no screen.
        click(activity.findViewById(R.id.layoutAbout));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
