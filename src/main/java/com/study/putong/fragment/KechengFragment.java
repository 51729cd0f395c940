/*
 * Builds a three-page course screen: a top bar, a swipeable pager of three KechengListFragment
 * pages and a tab strip above it. initView creates each page with a Bundle holding an int "tag" of
 * 1, 2 or 3, which the page reads to choose its data, and wraps the pages in TabPageAdapter on the
 * child fragment manager. The tabs are built by hand in the same order as the pages, so tab index
 * n shows the page with tag n+1. The strip is then tied to the pager, and a listener moves the
 * pager when a tab is picked.
 */
package com.study.putong.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.study.putong.R;
import com.study.putong.base.BaseFragment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class KechengFragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.contentViewPager)
    QMUIViewPager mContentViewPager;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;



    /**
     * Serves pages straight from the list it is given: page position equals list index, and the
     * page count is the list size, which is three here.
     */
    private class TabPageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TabPageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kecheng_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("课程");

        // Used for the strip's side padding and its scroll-mode item gap, in pixels; on a screen
        // of density 3.0, 16dp becomes 48px.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        List<BaseFragment> fragments = new ArrayList<>();
        BaseFragment livefragment1 = new KechengListFragment();
        Bundle args1 = new Bundle();
        args1.putInt("tag", 1);
        livefragment1.setArguments(args1);
        fragments.add(livefragment1);

        BaseFragment livefragment2 = new KechengListFragment();
        Bundle args2 = new Bundle();
        args2.putInt("tag", 2);
        livefragment2.setArguments(args2);
        fragments.add(livefragment2);

        BaseFragment livefragment3 = new KechengListFragment();
        Bundle args3 = new Bundle();
        args3.putInt("tag", 3);
        livefragment3.setArguments(args3);
        fragments.add(livefragment3);

        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle rather than the activity's.
        TabPageAdapter pagerAdapter = new TabPageAdapter(getChildFragmentManager(), fragments);
        mContentViewPager.setAdapter(pagerAdapter);
        // Opens on the first page, the one with tag 1, with no scroll animation.
        mContentViewPager.setCurrentItem(0, false);
        mContentViewPager.setSwipeable(true);

        QMUITabBuilder tabBuilder = mTabSegment.tabBuilder();
        tabBuilder.setText("真题训练");
        // Same colour pair for each tab; the builder is reused, so each tab's settings must be set
        // again before build(getContext()) builds it.
        tabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.addTab(tabBuilder.build(getContext()));

        tabBuilder.setText("常见扣分点");
        tabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.addTab(tabBuilder.build(getContext()));

        tabBuilder.setText("常用词组");
        tabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#4CB050"));
        mTabSegment.addTab(tabBuilder.build(getContext()));


        mTabSegment.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, true));
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setItemSpaceInScrollMode(space);

        // Links strip and pager only after the tabs exist; passing false keeps the hand-built tabs
        // instead of titles from the adapter, which defines none.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);
        // Turns a tab choice into a page change; the other callbacks are empty, so reselecting or
        // double-tapping a tab adds nothing through this listener.
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                mContentViewPager.setCurrentItem(index);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });




    }


}
