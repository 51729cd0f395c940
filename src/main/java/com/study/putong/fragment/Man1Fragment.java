/*
 * Builds a home page with a single-column lesson list and seven fixed buttons, each of which leads
 * to another screen. A button tap stores the tapped view in clickedView, a list tap stores the
 * lesson in selectedLesson, and both then call triggerPending. playPending posts a task on the top
 * bar that checks the button first and the lesson only if no button was stored. It launches the
 * matching screen and then clears both fields.
 */
package com.study.putong.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.study.putong.R;
import com.study.putong.ad.BaseListFragment;
import com.study.putong.activty.CollectActivity;
import com.study.putong.activty.LessonPlayActivity;
import com.study.putong.activty.OssVideosActivity;
import com.study.putong.adapter.LessonListAdapter;
import com.study.putong.entity.LessonViewModel;
import com.study.putong.grid.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class Man1Fragment extends BaseListFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private LessonListAdapter lessonAdapter;
    // 当前选中的课程
    private LessonViewModel selectedLesson;
    // 当前点击的按钮
    private View clickedView;


    private void initLessonList() {

        // The list shows LessonViewModel.getZhentiList, the same list that tag 1 selects in
        // KechengListFragment.
        lessonAdapter = new LessonListAdapter(LessonViewModel.getZhentiList());
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1,
                QMUIDisplayHelper.dp2px(getContext(), 4),QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener((adapter, view, position) -> onLessonClick(adapter, view, position));
    }

    private void onLessonClick(BaseQuickAdapter adapter, View view, int position) {
        selectedLesson = lessonAdapter.getItem(position);

        // 先保存到临时变量中
        triggerPending();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void initView() {
        super.initView();
        topbar.setTitle("首页");
        initLessonList();
    }

    @Override
    protected void playPending() {
        super.playPending();

        topbar.post(new Runnable() {
            @Override
            public void run() {

                // 检查点击的按钮
                if(clickedView != null) {
                    // The branches compare view ids, so a stored view whose id matches none of the
                    // seven launches nothing and is still cleared below.
                    int id = clickedView.getId();

                    // menu1 to menu4 open entries 0, 3, 4 and 5 of getChangjianList, so that list
                    // needs at least six items or get throws IndexOutOfBoundsException; each
                    // branch fetches the list twice, once for the id and once for the name.
                    if(id == R.id.menu1) {
                        LessonPlayActivity.start(getActivity(),
                                String.valueOf(LessonViewModel.getChangjianList().get(0).lessonId),
                                LessonViewModel.getChangjianList().get(0).name);
                    }
                    else if(id == R.id.menu2) {
                        LessonPlayActivity.start(getActivity(),
                                String.valueOf(LessonViewModel.getChangjianList().get(3).lessonId),
                                LessonViewModel.getChangjianList().get(3).name);
                    }
                    else if(id == R.id.menu3) {
                        LessonPlayActivity.start(getActivity(),
                                String.valueOf(LessonViewModel.getChangjianList().get(4).lessonId),
                                LessonViewModel.getChangjianList().get(4).name);
                    }
                    else if(id == R.id.menu4) {
                        LessonPlayActivity.start(getActivity(),
                                String.valueOf(LessonViewModel.getChangjianList().get(5).lessonId),
                                LessonViewModel.getChangjianList().get(5).name);
                    }
                    else if(id == R.id.collect) {
                        // collect opens CollectActivity with a plain Intent that carries no
                        // extras.
                        startActivity(new Intent(getActivity(), CollectActivity.class));
                    }
                    else if(id == R.id.tiku) {
                        // tiku opens lesson id "1" with a fixed name rather than an entry taken
                        // from a list.
                        LessonPlayActivity.start(getActivity(),
                                "1",
                                "单音节");
                    }
                    else if(id == R.id.trin) {
                        // trin opens the video list at a fixed path and passes 0 as the second
                        // argument.
                        OssVideosActivity.start(getActivity(),
                                "video/普通话/朗读训练", 0);
                    }
                }
                // 检查列表
                else if (selectedLesson != null) {
                    LessonPlayActivity.start(getActivity(), String.valueOf(selectedLesson.lessonId), selectedLesson.name);
                }
                // Clearing both fields lets the next tap be judged on its own; a button tap made
                // after a list tap but before this task runs takes precedence.
                selectedLesson = null;
                clickedView = null;
            }
        });

    }

    @OnClick({R.id.collect, R.id.tiku, R.id.trin,R.id.menu1,
            R.id.menu2, R.id.menu3, R.id.menu4})
    public void onClick(View v) {

        // Stores the view itself, so playPending can read its id later.
        clickedView = v;
        // 先保存到临时变量中
        triggerPending();

    }



}
