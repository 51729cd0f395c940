/*
 * Drives the lesson player and the collection screen. open starts the player for a lesson id with
 * a fixed title. icon reads which mipmap a button's background was made from, so button states are
 * checked by resource. Playback is checked through whichever MediaPlayer the activity holds at
 * that moment, and a replaced player is expected to reach END. Collecting a row in the player is
 * stored through CourseDatabase, and the collection screen lists it from there.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.study.putong.activty.CollectActivity;
import com.study.putong.activty.LessonPlayActivity;
import com.study.putong.entity.LessonModel;
import com.study.putong.util.CourseDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** The lesson player and the collection. */
public class LessonPlayTest extends AppTestBase {

    /**
     * The lessonId extra chooses the lesson's rows; lesson "2" gives three items whose audio URLs
     * end in 1.mp3, 2.mp3 and 3.mp3.
     */
    private static LessonPlayActivity open(String lessonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonPlayActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("title", "普测真题多音节");
        return start(LessonPlayActivity.class, intent);
    }

    /**
     * Returns the resource id that the view's background drawable was created from, as recorded by
     * the Robolectric shadow.
     */
    private static int icon(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }


    @Test
    public void playsTheSelectedItemWithPauseWrappingAndLoop() throws Exception {
        LessonPlayActivity activity = open("2");
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        // The first item starts playing at once, and while it plays the play button shows zanting.
        MediaPlayer first = player(activity);
        assertPlaying("https://audio.example.com/putong/2/1.mp3", first);
        View play = activity.findViewById(R.id.play);
        assertEquals(R.mipmap.zanting, icon(play));

        click(play);
        assertFalse(player(activity).isPlaying());
        assertEquals(R.mipmap.bofang, icon(play));
        click(play);
        assertPlaying("https://audio.example.com/putong/2/1.mp3", player(activity));
        // Resuming after the pause builds a new MediaPlayer for the same URL and releases the
        // first one, which is why the first is now in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // pre on the first item wraps round to the last (3.mp3), and next on the last wraps back
        // to the first.
        click(activity.findViewById(R.id.pre));
        assertPlaying("https://audio.example.com/putong/2/3.mp3", player(activity));
        click(activity.findViewById(R.id.next));
        assertPlaying("https://audio.example.com/putong/2/1.mp3", player(activity));
        clickItem(list, 1);
        assertPlaying("https://audio.example.com/putong/2/2.mp3", player(activity));

        View loop = activity.findViewById(R.id.xunhuan);
        // The loop button switches looping on and off and swaps its icon between danquxunhuan and
        // xunhuan. Looping stays set on the player that next creates.
        click(loop);
        assertTrue(player(activity).isLooping());
        assertEquals(R.mipmap.danquxunhuan, icon(loop));
        click(activity.findViewById(R.id.next));
        assertTrue(player(activity).isLooping());
        click(loop);
        assertFalse(player(activity).isLooping());
        assertEquals(R.mipmap.xunhuan, icon(loop));
    }

    @Test
    public void collectedItemsAreSavedListedAndPlayed() throws Exception {
        LessonPlayActivity activity = open("4");
        RecyclerView list = activity.findViewById(R.id.list);
        // Index 2 of lesson "4" is its third row. Its collect button is pressed three times, so it
        // ends collected.
        clickItem(list, 2);
        row(list, 2).findViewById(R.id.collect).performClick();
        assertEquals(R.mipmap.collected, icon(row(list, 2).findViewById(R.id.collect)));
        row(list, 2).findViewById(R.id.collect).performClick();
        assertEquals(R.mipmap.uncollect, icon(row(list, 2).findViewById(R.id.collect)));
        row(list, 2).findViewById(R.id.collect).performClick();

        // Reopening the lesson still shows the row as collected, so the state lives in the
        // database and not in the first activity.
        RecyclerView reopened = open("4").findViewById(R.id.list);
        assertEquals(R.mipmap.collected, icon(row(reopened, 2).findViewById(R.id.collect)));
        List<LessonModel> again = CourseDatabase.getContentsByOid("4");
        // tag "1" marks a collected row and "0" one that is not. getContents returns only the
        // collected rows.
        assertEquals("1", again.get(2).tag);
        assertEquals("0", again.get(1).tag);
        List<LessonModel> collected = CourseDatabase.getContents();
        assertEquals(1, collected.size());
        assertEquals("老爷 上班 手表", collected.get(0).contentName);

        CollectActivity collection = start(CollectActivity.class);
        RecyclerView rows = collection.findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getItemCount());
        clickItem(rows, 0);
        MediaPlayer tapped = player(collection);
        assertPlaying("https://audio.example.com/putong/4/3.mp3", tapped);
        // Tapping the playing row again stops it, and the player it started reaches END.
        clickItem(rows, 0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tapped).getState());
    }
}
