/*
 * Fills item_kecheng_ui rows from LessonViewModel with the name, the drawable resource held in
 * item.img, and a learner count.
 */
package com.study.putong.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.LessonViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Random;

public class LessonCourseAdapter extends BaseQuickAdapter<LessonViewModel, BaseViewHolder> {

    public LessonCourseAdapter() {
        super(R.layout.item_kecheng_ui);
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonViewModel item) {
        holder.setText(R.id.tvTitle, item.name);
        // The count is drawn again on every bind, from 5000 to 5999, so a row can show a different
        // number when it is rebound.
        int randomInt = new Random().nextInt(1000);
        holder.setText(R.id.count, (5000 + randomInt) + "人学习过");

        ImageView img = holder.findView(R.id.img);
        img.setImageResource(item.img);
    }
}
