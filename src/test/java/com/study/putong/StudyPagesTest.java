/*
 * Checks the 普通话学习 and 演讲教程 pages of the main screen. Lesson items open LessonPlayActivity with
 * their lesson id, their title and the tapped item's position. Video rows open SimplePlayer with a
 * title and, in rawId, the URL from the VideoModel lists, and assertVideo compares both against
 * those lists.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.study.putong.activty.LessonPlayActivity;
import com.study.putong.activty.SimplePlayer;
import com.study.putong.entity.VideoModel;
import com.study.putong.fragment.Main2Fragment;
import com.study.putong.fragment.Main3Fragment;

import org.junit.Test;

/** The 普通话学习 and 演讲教程 pages. */
public class StudyPagesTest extends AppTestBase {

    private static void assertVideo(MainActivity main, VideoModel expected) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(expected.title, intent.getStringExtra("title"));
        assertEquals(expected.content, intent.getStringExtra("rawId"));
    }

    @Test
    public void lessonGroupsOpenThePlayerAtTheItemAndVideosThePlayer() {
        MainActivity main = start(MainActivity.class);
        View page = page(main, 1, Main2Fragment.class).getView();
        RecyclerView groups = page.findViewById(R.id.list);
        assertEquals(3, groups.getAdapter().getItemCount());
        groups.getAdapter().notifyDataSetChanged();
        RecyclerView items = row(groups, 1).findViewById(R.id.list);
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals(1, items.getItemDecorationCount());
        // The third item of the second group opens lesson "7" at position 2, so the player starts
        // at that item and not at the first.
        clickItem(items, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LessonPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("lessonId"));
        assertEquals("配音欣赏", intent.getStringExtra("title"));
        assertEquals(2, intent.getIntExtra("currPlayPosition", -1));

        // The fourth row of list1 should open the fourth entry of VideoModel.getMain2.
        clickItem(page.findViewById(R.id.list1), 3);
        assertVideo(main, VideoModel.getMain2().get(3));
    }

    @Test
    public void speechVideosOpenThePlayerAndTheFirstGridItemSpansBothColumns() {
        MainActivity main = start(MainActivity.class);
        View page = page(main, 2, Main3Fragment.class).getView();
        clickItem(page.findViewById(R.id.list1), 1);
        assertVideo(main, VideoModel.getMain3Top().get(1));

        RecyclerView grid = page.findViewById(R.id.list2);
        // The span lookup gives the first grid item two columns and each later item one.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        clickItem(grid, 0);
        // The full-width first item opens the first entry of VideoModel.getMain3Down.
        assertVideo(main, VideoModel.getMain3Down().get(0));
    }
}
