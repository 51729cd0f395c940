/*
 * Runs a video screen with a horizontal top row and a two-column grid below, both fed from fixed
 * VideoModel lists. A tap in either list stores the item in selectedVideo and calls
 * triggerPending. playPending then posts a task on the top bar that opens SimplePlayer with the
 * video's title and content and clears the selection. In the grid, items of type 1 fill a whole
 * row, while the rest share a row two at a time.
 */
package com.study.putong.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.study.putong.ad.BaseListFragment;
import com.study.putong.activty.SimplePlayer;
import com.study.putong.adapter.VideoDownloadAdapter;
import com.study.putong.adapter.VideoTopAdapter;
import com.study.putong.entity.VideoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

public class Main3Fragment extends BaseListFragment  {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * The field named list is bound to the view with id list1; list2 holds the grid.
     */
    @BindView(R.id.list1)
    RecyclerView list;

    @BindView(R.id.list2)
    RecyclerView list2;

    private VideoTopAdapter topAdapter;
    private VideoDownloadAdapter downAdapter;

    private VideoModel selectedVideo;


    private void initTopList() {
        topAdapter = new VideoTopAdapter(VideoModel.getMain3Top());
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        list.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener((adapter, view, position) -> onTopClick(adapter, view, position));
    }

    private void initDownList() {
        downAdapter = new VideoDownloadAdapter(VideoModel.getMain3Down());
        list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // With two spans per row, type 1 returns 2 and takes the full width, and others return 1;
        // for types 1, 0, 0 the first row holds one item and the second row holds two.
        downAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int itemType, int position) {

                // Looks the item up by adapter position, so the span lookup depends on the
                // adapter's current data.
                VideoModel dm = downAdapter.getItem(position);

                if (dm.type == 1) {
                    return 2;
                } else {
                    return 1;
                }

            }
        });
        list2.setAdapter(downAdapter);
        downAdapter.setOnItemClickListener((adapter, view, position) -> onDownClick(adapter, view, position));
    }


    private void onTopClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = topAdapter.getItem(position);
        triggerPending();
    }

    private void onDownClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = downAdapter.getItem(position);
        triggerPending();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main3;
    }

    @Override
    protected void initView() {
        super.initView();
        topbar.setTitle("演讲教程");
        initTopList();
        initDownList();
    }


    @Override
    protected void playPending() {
        super.playPending();


        topbar.post(new Runnable() {
            @Override
            public void run() {
                // 检查组列表
                if(selectedVideo != null) {
                    SimplePlayer.start(getContext(),
                            selectedVideo.title,
                            selectedVideo.content);
                }
                // Cleared after each run so the same tap does not start the player a second time.
                selectedVideo = null;
            }
        });

    }



}
