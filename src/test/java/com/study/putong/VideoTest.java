/*
 * Checks the videos screen, which lists a tag's files from the local object store, and the
 * SimplePlayer screen. TAG names a folder under stubs/oss, and file turns a name in it into the
 * absolute file URI the player should get. The tests wait for the list to reach its three rows
 * before checking it. Whether a video plays depends on AppConfig's video switch, and when it is
 * off played should stay empty.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.activty.OssVideosActivity;
import com.study.putong.activty.SimplePlayer;
import com.study.putong.ad.AppConfig;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A tag's videos from the object store, and the video player. */
public class VideoTest extends AppTestBase {
    private static final String TAG = "video/普通话/朗读训练";

    private static String file(String name) {
        return new File("stubs/oss/" + TAG + "/" + name).getAbsoluteFile().toURI().toString();
    }

    private static OssVideosActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OssVideosActivity.class);
        return start(OssVideosActivity.class, intent.putExtra("tag", TAG).putExtra("position", 0));
    }

    private static String title(QMUITopBarLayout topBar) {
        return topBar.getTopBar().getTitle().toString();
    }

    @Test
    public void listsTheTagsVideosInNumberOrderAndPlaysTheChosenOne() throws Exception {
        // The switch is turned on here. The second test leaves it as it is and expects nothing to
        // play.
        AppConfig.setVideoSwitch("1");
        OssVideosActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        waitFor("the videos", () -> list.getAdapter().getItemCount() == 3);
        // Names sort by number, so "10" comes after "2", where a text sort would put it before.
        String[] names = {"1", "2", "10"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) row(list, i).findViewById(R.id.title)).getText().toString());
        }
        assertPlaying(file("1.mp4"), player(activity.findViewById(R.id.video_player)));
        assertEquals("1", title(activity.findViewById(R.id.topbar)));

        clickItem(list, 2);
        assertPlaying(file("10.mp4"), player(activity.findViewById(R.id.video_player)));
        // The chosen row's title changes to this color to mark it as the one playing.
        assertEquals(0xFFE93423, ((TextView) row(list, 2).findViewById(R.id.title)).getCurrentTextColor());

        // The report row only shows a dialog containing 举报成功.
        click(activity.findViewById(R.id.layoutJubao));
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("举报成功"));
    }

    @Test
    public void noPlayWithTheSwitchOffAndNoListWhenTheStoreFails() throws Exception {
        OssVideosActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        waitFor("the videos", () -> list.getAdapter().getItemCount() == 3);
        assertTrue(played.isEmpty());

        // With oss.localDir set to a folder that does not exist, the listing fails. The screen
        // still closes its loading dialog and shows an empty list, and the finally block restores
        // the stubs/oss path.
        System.setProperty("oss.localDir", "stubs/no-such-bucket");
        try {
            OssVideosActivity failed = open();
            Dialog loading = latestDialog();
            waitFor("the loading dialog to close", () -> !loading.isShowing());
            assertEquals(0, ((RecyclerView) failed.findViewById(R.id.list)).getAdapter().getItemCount());
        } finally {
            System.setProperty("oss.localDir", new File("stubs/oss").getAbsolutePath());
        }
    }

    @Test
    public void playerPlaysTheUrlWithItsTitleAndBackLeavesFullScreenFirst() throws Exception {
        String url = "https://video.example.com/speech.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class);
        SimplePlayer activity = start(SimplePlayer.class, intent.putExtra("title", "演讲技巧").putExtra("rawId", url));
        NiceVideoPlayer video = activity.findViewById(R.id.video_player);
        assertPlaying(url, player(video));
        assertEquals("演讲技巧", title(activity.findViewById(R.id.topbar)));
        assertTrue(texts(video).contains("演讲技巧"));

        // Back leaves full screen first and keeps the activity open; only the second back finishes
        // it.
        click(viewWithText(video, "全屏"));
        assertTrue(video.isFullScreen());
        activity.onBackPressed();
        assertFalse(video.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
