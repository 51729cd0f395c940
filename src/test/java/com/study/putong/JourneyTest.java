/*
 * Walks one first start from end to end. Agreeing in the consent dialog leads to the launcher, and
 * the launcher finishes into the main screen with a banner shown. The first page's trin entry then
 * opens the videos screen once its dialog is accepted, and that screen plays the first file it
 * lists. Each screen is taken from the one before it, so the steps must run in this order.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.study.putong.activty.LauncherActivity;
import com.study.putong.activty.OssVideosActivity;
import com.study.putong.activty.StartActivity;
import com.study.putong.fragment.Man1Fragment;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;

import java.io.File;

/** From the app's start, as the backend configures it, to 朗读训练's videos. */
public class JourneyTest extends AppTestBase {

    @Test
    public void fromTheFirstStartToTheReadingVideos() throws Exception {
        StartActivity start = start(StartActivity.class);
        click(latestDialog().findViewById(R.id.privacy_agree));
        LauncherActivity launcher = next(start, LauncherActivity.class);
        waitFor("the main screen", launcher::isFinishing);
        MainActivity main = next(launcher, MainActivity.class);
        // One child in the banner container shows that the backend's default config leaves ads on.
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
        runFor(3000); // the full-screen ad of mode 2 closes

        click(page(main, 0, Man1Fragment.class).getView().findViewById(R.id.trin));
        ((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The videos screen starts only after the ad shown on accepting has closed, so the test
        // waits for a pending start before taking the next screen.
        waitFor("the ad to close", () -> shadowOf(main).peekNextStartedActivity() != null);
        OssVideosActivity videos = next(main, OssVideosActivity.class);
        RecyclerView list = videos.findViewById(R.id.list);
        waitFor("the videos", () -> list.getAdapter().getItemCount() == 3);
        NiceVideoPlayer video = videos.findViewById(R.id.video_player);
        // The expected URL is the first video in the local bucket, as an absolute file URI built
        // from the working directory.
        String first = new File("stubs/oss/video/普通话/朗读训练/1.mp4").getAbsoluteFile().toURI().toString();
        assertPlaying(first, player(video));
    }
}
