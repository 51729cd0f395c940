/*
 * Tests that turn ads on through the base class helper, start the main screen and check what the
 * user meets: the banner's close mark opens a flat list of dislike reasons, picking one closes the
 * dialog and empties only that banner, and with the ad mode forced to 0 a lesson tap starts the
 * player at once.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.study.putong.activty.LessonPlayActivity;
import com.study.putong.ad.AppConfig;
import com.study.putong.fragment.Man1Fragment;

import org.junit.Test;

/** Banners and their dislike dialog; the ad gate with ads in mode 0. */
public class AdTest extends AppTestBase {

    @Test
    public void dislikingABannerListsTheReasonsFlatAndRemovesIt() {
        adsOnInMode2();
        MainActivity main = start(MainActivity.class);
        ViewGroup banner = main.findViewById(R.id.bannerView);
        // The close mark is found by its shown text, so a change to that text breaks the lookup.
        click(viewWithText(banner, "×"));

        Dialog dislike = latestDialog();
        assertTrue(dislike.isShowing());
        ListView reasons = dislike.findViewById(R.id.lv_dislike_custom);
        ListAdapter rows = reasons.getAdapter();
        // The reasons must appear as one flat list, in this order, both as adapter items and as
        // row texts.
        String[] expected = {"不感兴趣", "内容低俗", "重复出现"};
        assertEquals(expected.length, rows.getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((FilterWord) rows.getItem(i)).getName());
            assertEquals(expected[i], ((TextView) rows.getView(i, null, reasons)).getText().toString());
        }
        // Picks the second reason, 内容低俗, at position 1 with id 1.
        reasons.performItemClick(rows.getView(1, null, reasons), 1, 1);
        idle();
        assertFalse(dislike.isShowing());
        assertEquals(0, banner.getChildCount());
        // The other banner still holds its one child, so only the disliked banner is removed.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView2)).getChildCount());
    }

    @Test
    public void inAdMode0ATapGoesOnAtOnce() {
        adsOnInMode2();
        // Set after the helper, so the SDK stays initialised while the mode is 0.
        AppConfig.adMode = 0;
        MainActivity main = start(MainActivity.class);
        clickItem(page(main, 0, Man1Fragment.class).getView().findViewById(R.id.list), 0);
        // The player is the next started activity right after the tap, with no prompt in between.
        assertEquals(LessonPlayActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
