/*
 * Tests the course screens: the course page's three tabs each list their expected number of
 * lessons and a phrase chapter opens its lesson, and a lesson group's grid opens the player at the
 * tapped position. Both check the intent the screen starts, through one shared helper.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.study.putong.activty.FaxianAllActivity;
import com.study.putong.activty.LessonPlayActivity;
import com.study.putong.fragment.KechengFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The course page's three tabs; a lesson group's grid. */
public class CourseTest extends AppTestBase {

    /**
     * getIntExtra defaults to 0, so expecting position 0 also passes when the extra is missing.
     */
    private static void assertLesson(Activity from, String lessonId, String title, int position) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(LessonPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(lessonId, intent.getStringExtra("lessonId"));
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(position, intent.getIntExtra("currPlayPosition", 0));
    }

    @Test
    public void courseTabsListTheirLessonsAndOpenThem() {
        MainActivity main = start(MainActivity.class);
        KechengFragment course = new KechengFragment();
        // commitNow attaches the fragment at once, so its view exists for the lookups below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, course).commitNow();
        idle();
        QMUITabSegment tabs = course.getView().findViewById(R.id.tabSegment);
        ViewPager pager = course.getView().findViewById(R.id.contentViewPager);
        // Expected lesson counts for tabs 0, 1 and 2, in that order.
        int[] counts = {8, 9, 3};
        for (int tab = 0; tab < 3; tab++) {
            tabs.selectTab(tab);
            // Twenty rounds of 50 ms move the clock 1000 ms, and each round steps the pager's
            // scroll.
            for (int frame = 0; frame < 20; frame++) {
                runFor(50);
                pager.computeScroll(); // the pager's smooth scroll goes on as frames are drawn
            }
            assertEquals(tab, pager.getCurrentItem());
            // Pages are told apart by their "tag" argument, which is the tab index plus one.
            Fragment page = course.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f.getArguments().getInt("tag") == pager.getCurrentItem() + 1).findFirst().get();
            RecyclerView list = page.getView().findViewById(R.id.list);
            assertEquals(counts[tab], list.getAdapter().getItemCount());
        }
        // Tag 3 is the third tab, the phrase chapters.
        Fragment phrases = course.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("tag") == 3).findFirst().get();
        RecyclerView list = phrases.getView().findViewById(R.id.list);
        // Row 1 is the second chapter; row binds it before the title is read.
        assertEquals("常用词组（二）", ((TextView) row(list, 1).findViewById(R.id.tvTitle)).getText().toString());
        clickItem(list, 1);
        // The chapter opens lesson "62" with its own name as title and no position.
        assertLesson(main, "62", "常用词组（二）", 0);
    }

    @Test
    public void groupGridOpensThePlayerAtThatPosition() {
        // Opens group "18" directly, with the extras a caller would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaxianAllActivity.class)
                .putExtra("lessonId", "18").putExtra("title", "作品解读");
        FaxianAllActivity activity = start(FaxianAllActivity.class, intent);
        RecyclerView grid = activity.findViewById(R.id.list);
        // The group holds three items; row 2 is the third.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("作品三号 丑石", ((TextView) row(grid, 2).findViewById(R.id.name)).getText().toString());
        clickItem(grid, 2);
        // The tapped row's position, 2, is passed on as the position to play.
        assertLesson(activity, "18", "作品解读", 2);
    }
}
