/*
 * Lists LessonModel titles in item_lesson_ui rows, each with a collect icon and a selection
 * highlight, and reports taps on the icon to a LessonSelectListener.
 */
package com.study.putong.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.LessonModel;
import com.study.putong.listener.LessonSelectListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LessonFavoriteAdapter extends BaseQuickAdapter<LessonModel, BaseViewHolder> {
    private LessonSelectListener collectListener;
    /**
     * Starts at 0, so the first row gets mainTopbarBgColor by default; setting it does not refresh
     * rows already shown.
     */
    private int selectedPosition = 0;

    public LessonFavoriteAdapter() {
        super(R.layout.item_lesson_ui);
    }

    @Override
    protected void convert(BaseViewHolder holder, LessonModel item) {
        holder.setText(R.id.title, item.contentName);

        ImageView imgCollect = holder.findView(R.id.collect);

        // Only a tag equal to "1" shows the collected icon; any other value, null included, shows
        // uncollect.
        imgCollect.setBackgroundResource("1".equals(item.tag) ? R.mipmap.collected : R.mipmap.uncollect);
        holder.itemView.setBackgroundColor(selectedPosition == getItemPosition(item)
                ? ContextCompat.getColor(getContext(), R.color.mainTopbarBgColor) : Color.TRANSPARENT);

        // The click listener is set on every bind so a recycled icon reports the item now bound to
        // it.
        imgCollect.setOnClickListener(v -> onCollectClick(item, v));
    }

    private void onCollectClick(LessonModel item, View v) {
        // Taps made before setCollectListener is called are ignored.
        if (collectListener != null) {
            collectListener.onLessonSelected(item);
        }
    }

    public void setCollectListener(LessonSelectListener collectListener) {
        this.collectListener = collectListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
