/*
 * Binds LessonModel titles into item_collect_ui rows and paints the row at selectedPosition with
 * colorPrimary, every other row transparent.
 */
package com.study.putong.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.LessonModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CollectAdapter extends BaseQuickAdapter<LessonModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until a caller picks another.
     */
    private int selectedPosition = 0;

    public CollectAdapter() {
        super(R.layout.item_collect_ui);
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonModel item) {
        holder.setText(R.id.title, item.contentName);
        holder.itemView.setBackgroundColor(selectedPosition == getItemPosition(item)
                ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.TRANSPARENT);
    }

    /**
     * Only stores the index; rows already on screen keep their old background until they are
     * rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
