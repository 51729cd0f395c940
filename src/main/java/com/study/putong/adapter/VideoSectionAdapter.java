package com.study.putong.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.util.oss.OssItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Video parts named without file suffix; -1 means nothing is selected.
 */
public class VideoSectionAdapter extends BaseQuickAdapter<OssItem, BaseViewHolder> {
    public int selectedPosition = -1;

    public VideoSectionAdapter() {
        super(R.layout.item_section_video_ui);
    }

    @Override
    protected void convert(BaseViewHolder holder, OssItem item) {
        holder.setText(R.id.title, item.getNameWithoutSuffix());

        // The selected row is red; the others get the layout's colour back, as a recycled view may
        // still be red.
        if (selectedPosition != -1 && selectedPosition == getItemPosition(item)) {
            holder.setTextColor(R.id.title, Color.parseColor("#e93423"));
        } else {
            holder.setTextColor(R.id.title, Color.parseColor("#333333"));
        }
    }
}
