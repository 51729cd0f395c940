/*
 * Shows one course list as a single-column grid and starts a lesson when an item is picked. The
 * int "tag" argument, read in initView, chooses the data in loadData. A value of 1 or 2 picks a
 * fixed lesson list, and any other value, including 3 or a missing key read as 0, loads chapters
 * from CourseDatabase. A click stores the item in selectedLesson and calls triggerPending;
 * playPending then opens LessonPlayActivity for that lesson and does nothing while no item has
 * been picked.
 */
package com.study.putong.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.study.putong.R;
import com.study.putong.ad.BaseListFragment;
import com.study.putong.activty.LessonPlayActivity;
import com.study.putong.adapter.LessonCourseAdapter;
import com.study.putong.entity.LessonViewModel;
import com.study.putong.util.CourseDatabase;
import com.study.putong.grid.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class KechengListFragment extends BaseListFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private LessonCourseAdapter adapter;
    private LessonViewModel selectedLesson;
    private int tag;


    private void onLessonClick(BaseQuickAdapter adapter, View view, int position) {
        selectedLesson = (LessonViewModel) adapter.getItem(position);
        triggerPending();
    }

    private void loadData() {
        if (tag == 1) {
            adapter.setList(LessonViewModel.getZhentiList());
        } else if (tag == 2) {
            adapter.setList(LessonViewModel.getChangjianList());
        } else {
            List<LessonViewModel> chapters = CourseDatabase.getChapters();
            adapter.setList(chapters);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kecheng_list_ui;
    }

    @Override
    protected void initView() {
        // getArguments must be non-null here, so the fragment has to receive its argument Bundle
        // before its view is built.
        tag = getArguments().getInt("tag");
        adapter = new LessonCourseAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onLessonClick(adapter, view, position));
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new GridSpacingItemDecoration(1, 16, 1));
        list.setAdapter(adapter);

        loadData();

    }

   @Override
    protected void playPending() {

       if (selectedLesson != null) {
           LessonPlayActivity.start(getActivity(), String.valueOf(selectedLesson.lessonId), selectedLesson.name);
       }
   }



}
