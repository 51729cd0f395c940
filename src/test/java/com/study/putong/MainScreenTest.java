/*
 * Checks the main screen's four tabs and its banner ads. Without ad set-up both banner containers
 * stay empty, while adsOnInMode2 fills both. BaseActivity.lastAdShowTime and adIntervalMillis are
 * static, so they limit a new fill to once per interval across separate main screens.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.study.putong.ad.BaseActivity;
import com.study.putong.fragment.Main2Fragment;
import com.study.putong.fragment.Main3Fragment;
import com.study.putong.fragment.Man1Fragment;
import com.study.putong.fragment.SettingFragment;

import org.junit.Test;

/** The main screen's tabs and its banners. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void tabsSwitchTheFourPages() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.pager);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount()); // ads closed
        Class<?>[] pages = {Man1Fragment.class, Main2Fragment.class, Main3Fragment.class, SettingFragment.class};
        // Tabs are walked from last to first, so each selection really moves the pager.
        // runFor(1000) lets the page settle before checking that the fragment for the current page
        // is resumed.
        for (int i = 3; i >= 0; i--) {
            tabs.selectTab(i);
            runFor(1000);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(main.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> pages[pager.getCurrentItem()].isInstance(f) && f.isResumed()));
        }
    }

    @Test
    public void bannersFillBothContainersAtMostOncePerInterval() {
        adsOnInMode2();
        MainActivity main = start(MainActivity.class);
        FrameLayout banner = main.findViewById(R.id.bannerView);
        FrameLayout banner2 = main.findViewById(R.id.bannerView2);
        assertEquals(1, banner.getChildCount());
        assertEquals(1, banner2.getChildCount());

        MainActivity again = start(MainActivity.class);
        // A second main screen started straight away shows no banner, because the interval since
        // the last show has not passed.
        assertEquals(0, ((FrameLayout) again.findViewById(R.id.bannerView)).getChildCount());
        // Moving the last show time back by one interval makes the next start count as due.
        BaseActivity.lastAdShowTime -= BaseActivity.adIntervalMillis;
        MainActivity later = start(MainActivity.class);
        assertEquals(1, ((FrameLayout) later.findViewById(R.id.bannerView)).getChildCount());
    }
}
