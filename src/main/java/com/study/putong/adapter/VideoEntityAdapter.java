/*
 * Shows VideoEntityVo titles from getTitle in item_collect_ui rows, the layout CollectAdapter also
 * uses, with no selection or click handling.
 */
package com.study.putong.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.VideoEntityVo;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class VideoEntityAdapter extends BaseQuickAdapter<VideoEntityVo, BaseViewHolder> {

    public VideoEntityAdapter() {
        super(R.layout.item_collect_ui);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoEntityVo item) {
        holder.setText(R.id.title, item.getTitle());
    }
}
