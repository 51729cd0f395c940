/*
 * Drives a learning home screen with two lists: a horizontal row of lesson groups and a two-column
 * grid of videos. loadGroups builds three groups, each from the first three contents that
 * CourseDatabase holds for a fixed course id. A click on a lesson in a group records the lesson
 * and its index, and a video click records the video instead. Both handlers then call
 * triggerPending, and playPending launches whichever was recorded, preferring the lesson, and
 * clears both selections.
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
import com.study.putong.activty.LessonPlayActivity;
import com.study.putong.activty.SimplePlayer;
import com.study.putong.adapter.SectionAdapter;
import com.study.putong.adapter.VideoHorizontalAdapter;
import com.study.putong.entity.DataModel;
import com.study.putong.entity.LessonClickListener;
import com.study.putong.entity.LessonModel;
import com.study.putong.entity.VideoModel;
import com.study.putong.util.CourseDatabase;
import com.study.putong.grid.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class Main2Fragment extends BaseListFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list1)
    RecyclerView list1;

    private SectionAdapter groupAdapter;
    private VideoHorizontalAdapter videoAdapter;
    private List<DataModel> groups;


    // 待播放的视频
    private VideoModel selectedVideo;
    private LessonModel selectedLesson;
    private int selectedIndex;

    /**
     * Needs the bound list field, so it runs from initView; the adapter's listener receives a
     * lesson and an index, and both are kept for playPending.
     */
    private void initGroupList() {

        // Starts empty; loadGroups fills it through setList before the adapter is attached.
        groupAdapter = new SectionAdapter(null);
        loadGroups();
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        list.setAdapter(groupAdapter);


        groupAdapter.setClickListener(new LessonClickListener() {
            @Override
            public void click(LessonModel model, int index) {
                selectedIndex = index;
                selectedLesson = model;
                // 先保存到临时变量中
                triggerPending();
            }
        });

    }


    private void initVideoList() {

        // The video items come from VideoModel.getMain2 when the adapter is built, and the
        // decoration's spacing is converted from dp to pixels first.
        videoAdapter = new VideoHorizontalAdapter(VideoModel.getMain2());
        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list1.addItemDecoration(new GridSpacingItemDecoration(2,
                QMUIDisplayHelper.dp2px(getContext(), 25),
                QMUIDisplayHelper.dp2px(getContext(), 30)));
        list1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoClick(adapter, view, position));

    }


    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from videoAdapter rather than the callback's adapter parameter; the listener is
        // set on videoAdapter, so both hold the same items.
        selectedVideo = videoAdapter.getItem(position);
        // 先保存到临时变量中
        triggerPending();
    }

    // 综合 初级，中级，高级 三个list
    private void loadGroups() {

        // The arrays are read by the same index; for i = 1 the group uses icons[1], course id "7"
        // and flag 1 % 2 = 1.
        String[] titles = {"作品解读","配音欣赏","聆听新闻"};
        String[] icons = {"基础学习", "进阶学习", "高阶学习"};
        String[] oids = {"18","7","8"};



        groups = new ArrayList<>();
        for(int i=0; i<3; i++) {

            LessonModel dm0 = new LessonModel();
            dm0.contentName = titles[i];
            dm0.courseId = oids[i];



            // subList returns a view of the first three entries and throws
            // IndexOutOfBoundsException when a course id has fewer than three contents.
            List<LessonModel> lessons = CourseDatabase.getContentsByOid(oids[i]).subList(0,3);


            // The flag alternates 0, 1, 0 across groups.
            DataModel dm = new DataModel(icons[i], lessons, i % 2);
            groups.add(dm);

        }
        groupAdapter.setList(groups);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main2;
    }

    @Override
    protected void initView() {
        super.initView();

        topbar.setTitle("普通话学习");
        initGroupList();
        initVideoList();

    }

    @Override
    protected void playPending() {
        super.playPending();

        // Posting to the top bar defers the launch to a later main-thread pass instead of starting
        // it inside the click handling.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // 检查组列表
                if (selectedLesson != null) {
                    LessonPlayActivity.startAtPosition(getActivity(),
                            String.valueOf(selectedLesson.oid),
                            selectedLesson.typeName,
                            selectedIndex);
                } else if (selectedVideo != null) {
                    // 检查视频列表
                    SimplePlayer.start(getContext(),
                            selectedVideo.title,
                            selectedVideo.content);

                }
                // Both selections are cleared after every run, so each pick launches at most once;
                // when both were set, only the lesson opened.
                selectedVideo = null;
                selectedLesson = null;

            }
        });

    }


}
