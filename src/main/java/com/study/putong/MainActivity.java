/*
 * Main screen with four pages. A tab segment drives a view pager that cannot be swiped, and ads
 * load once the views are ready. initAfterViews builds the tab buttons first, then builds the
 * fragments and pager adapter and links the segment to the pager. Tabs and fragments match by
 * position, so adding a page means adding a tab in initTabs and a fragment in initFragments in the
 * same order.
 */
package com.study.putong;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.study.putong.ad.AdManager2;
import com.study.putong.ad.AppConfig;
import com.study.putong.ad.BaseActivity;
import com.study.putong.base.BaseFragment;
import com.study.putong.fragment.Main2Fragment;
import com.study.putong.fragment.Main3Fragment;
import com.study.putong.fragment.Man1Fragment;
import com.study.putong.fragment.SettingFragment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Pages in tab order: index i is shown when tab i is selected. This list and the tabs added in
     * initTabs must keep the same length and order.
     */
    private ArrayList<BaseFragment> pageFragments;


    /** 装载Fragment */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds the same list instance as pageFragments, so the adapter hands out these pre-built
         * fragments rather than creating new ones.
         */
        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Page count equals the list size, which is four here.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance at this position. FragmentPagerAdapter asks for it
            // only when it has no fragment stored for that position yet.
            return fragments.get(position);
        }
    }

    /**
     * Builds the four pages in tab order and attaches them to the pager through TabPagerAdapter.
     * It relies on viewPager and tabSegment already being bound.
     */
    private void initFragments() {
        pageFragments = new ArrayList<>();

        Man1Fragment fragment1 = new Man1Fragment();
        pageFragments.add(fragment1);

        Main2Fragment fragment2 = new Main2Fragment();
        pageFragments.add(fragment2);

        Main3Fragment fragment3 = new Main3Fragment();
        pageFragments.add(fragment3);

        SettingFragment settingFragment = new SettingFragment();
        pageFragments.add(settingFragment);

        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), pageFragments));
        // With swiping off, pages change only through tab taps.
        viewPager.setSwipeable(false);
        // With false, tab titles are not taken from the adapter, which supplies none. The tabs
        // built in initTabs therefore remain, and initTabs must run before this.
        tabSegment.setupWithViewPager(viewPager, false);
    }


    private void initTabs() {
        // One builder is reused for all four tabs. Each block below sets only the icon and text,
        // so the shared style set here carries over to every build() call.
        QMUITabBuilder bu = tabSegment.tabBuilder();
        bu.setTypeface(null, Typeface.DEFAULT_BOLD);
        bu.setSelectedIconScale(1.0f);
        bu.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        bu.setColor(-1, -1);
        bu.setDynamicChangeIconColor(false);

        bu.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        bu.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        bu.setText("首页");
        bu.setDynamicChangeIconColor(false);
        bu.skinChangeNormalWithTintColor(false);
        QMUITab tab1 = bu.build(this);

        bu.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        bu.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        bu.setText("普通话学习");
        bu.setDynamicChangeIconColor(false);
        bu.skinChangeNormalWithTintColor(false);
        QMUITab tab2 = bu.build(this);

        bu.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        bu.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        bu.setText("演讲教程");
        bu.setDynamicChangeIconColor(false);
        bu.skinChangeNormalWithTintColor(false);
        QMUITab tab3 = bu.build(this);

        bu.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        bu.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        bu.setText("我的");
        bu.setDynamicChangeIconColor(false);
        bu.skinChangeNormalWithTintColor(false);
        QMUITab tab4 = bu.build(this);

        // Tabs are added in the same order as the fragments in initFragments, which ties each
        // label to its page.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.notifyDataChanged();
    }



    /**
     * Does nothing when ads are disabled. In mode 2 it preloads a full-screen ad without showing
     * it (false), so the ad sits cached in AdManager2 for a later prompt. Banners for both
     * containers are then requested, subject to the interval check in showBannerAds.
     */
    private void initAds() {

        if (AppConfig.adClosed) {
            return;
        }

        if (AppConfig.adMode == 2) {
            final AdManager2 adManager = AdManager2.getInstance();
            adManager.setActivity(this);

            adManager.loadFullScreenAd(false);
        }

        //加载banner广告
        showBannerAds(this.bannerView, this.findViewById(R.id.bannerView2));
    }


    /**
     * Order matters: tabs must exist before setupWithViewPager runs in initFragments, and ads come
     * last so the banner containers are already bound.
     */
    @Override
    protected void initAfterViews() {
        // Fades between this screen and the previous one.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initFragments();
        initAds();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

}
