/*
 * Shows the LessonModel list given at construction with title, duration and a coloured dot, and
 * forwards each row tap with the item and its position to a LessonClickListener.
 */
package com.study.putong.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.LessonClickListener;
import com.study.putong.entity.LessonModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LessonItemAdapter extends BaseQuickAdapter<LessonModel, BaseViewHolder> {
    private LessonClickListener clickListener;

    public LessonItemAdapter(List<LessonModel> data) {
        super(R.layout.item_main2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonModel item) {
        holder.setText(R.id.title, item.contentName);
        holder.setText(R.id.duration, item.duration);

        ImageView imgPoint = holder.getView(R.id.img);
        // type 1 picks the blue icon; any other value picks the green one.
        imgPoint.setImageResource(item.type == 1 ? R.mipmap.item_blue_icon : R.mipmap.item_green_cion);

        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    private void onItemClick(LessonModel item, View v) {
        if (clickListener != null) {
            // The position is looked up with getItemPosition when the tap happens, not captured at
            // bind time.
            clickListener.click(item, getItemPosition(item));
        }
    }

    /**
     * Returns this for chaining; with no listener set, taps do nothing.
     */
    public LessonItemAdapter setClickListener(LessonClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
