/*
 * Tests the home page: a lesson row and each shortcut start the expected screen with the expected
 * extras, and with ads on in mode 2 a tap first offers an ad and only goes on after it. Each check
 * pops the next started intent from the main screen's record.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.study.putong.activty.CollectActivity;
import com.study.putong.activty.LessonPlayActivity;
import com.study.putong.activty.OssVideosActivity;
import com.study.putong.fragment.Man1Fragment;

import org.junit.Test;

/** The home page's lesson list and shortcuts, and the ad gate in front of them. */
public class HomeTest extends AppTestBase {

    /**
     * Selects the home tab again on every call, taps the view and pops the next started intent, so
     * repeated calls each see only their own tap.
     */
    private static Intent tap(MainActivity main, int viewId) {
        Man1Fragment home = page(main, 0, Man1Fragment.class);
        home.getView().findViewById(viewId).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertLesson(Intent intent, String lessonId, String title) {
        assertEquals(LessonPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(lessonId, intent.getStringExtra("lessonId"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void lessonListOpensTheTappedLesson() {
        MainActivity main = start(MainActivity.class);
        Man1Fragment home = page(main, 0, Man1Fragment.class);
        // Row 5 is expected to open lesson "52".
        clickItem(home.getView().findViewById(R.id.list), 5);
        assertLesson(shadowOf(main).getNextStartedActivity(), "52", "常见平翘舌辨正");
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class);
        // Each shortcut is tied to a fixed lesson id and title.
        assertLesson(tap(main, R.id.menu1), "9", "高分关键-调值训练");
        assertLesson(tap(main, R.id.menu2), "12", "常见扣分点-jqx“尖音”");
        assertLesson(tap(main, R.id.menu3), "13", "常见扣分点-平翘舌混淆");
        assertLesson(tap(main, R.id.menu4), "14", "常见扣分点-gkh压喉");
        assertLesson(tap(main, R.id.tiku), "1", "单音节");
        assertEquals(CollectActivity.class.getName(), tap(main, R.id.collect).getComponent().getClassName());
        Intent videos = tap(main, R.id.trin);
        assertEquals(OssVideosActivity.class.getName(), videos.getComponent().getClassName());
        // The tag is a key prefix in the object store, in the same form as the stored video keys.
        assertEquals("video/普通话/朗读训练", videos.getStringExtra("tag"));
    }

    @Test
    public void inAdMode2ATapWaitsForTheAdItOffers() throws Exception {
        adsOnInMode2();
        MainActivity main = start(MainActivity.class);
        runFor(3000); // the screen's own full-screen ad closes
        RecyclerView list = page(main, 0, Man1Fragment.class).getView().findViewById(R.id.list);

        clickItem(list, 0);
        AlertDialog prompt = (AlertDialog) latestDialog();
        assertTrue(prompt.isShowing());
        // Declining the offered ad cancels the tap: nothing is started.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // A second tap offers the ad again, since the first was declined.
        clickItem(list, 0);
        prompt = (AlertDialog) latestDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(latestDialog().isShowing()); // the ad
        assertNull(shadowOf(main).getNextStartedActivity());
        // Lets the ad run out; only then is the lesson started.
        runFor(3000);
        // Row 0 opens lesson "1".
        assertLesson(shadowOf(main).getNextStartedActivity(), "1", "普测真题单音节");
    }
}
