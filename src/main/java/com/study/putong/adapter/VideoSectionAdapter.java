package com.study.putong.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.util.oss.OssItem;

import f.a.a.a.a.b;

/**
 * Video parts named without file suffix; -1 means nothing is selected.
 */
public class VideoSectionAdapter extends b<OssItem, BaseViewHolder> {
    public int selectedPosition = -1;

    public VideoSectionAdapter() {
        super(R.layout.item_section_video_ui);
    }

    @Override
    protected void h(BaseViewHolder holder, OssItem item) {
        holder.setText(R.id.title, item.getNameWithoutSuffix());

        // Only the selected row is recoloured; others keep whatever colour the recycled view
        // already had.
        if (selectedPosition != -1 && selectedPosition == x(item)) {
            holder.setTextColor(R.id.title, Color.parseColor("#e93423"));
        }
    }
}
