/*
 * Binds LessonViewModel names into item_main rows together with a learner count.
 */
package com.study.putong.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.LessonViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Random;

public class LessonListAdapter extends BaseQuickAdapter<LessonViewModel, BaseViewHolder> {

    public LessonListAdapter(List<LessonViewModel> dataList) {
        super(R.layout.item_main, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonViewModel item) {
        holder.setText(R.id.title, item.name);
        // The count is random from 5000 to 5999 and is drawn afresh on each bind, so it is not
        // stable across scrolls or refreshes.
        int randomInt = new Random().nextInt(1000);
        holder.setText(R.id.count, (5000 + randomInt) + "人学习过");
    }
}
