/*
 * Binds VideoModel items into item_main3_top rows: Glide loads item.img into the image view with
 * the launcher icon as placeholder, and the title is set as text.
 */
package com.study.putong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.VideoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VideoTopAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoTopAdapter(List<VideoModel> dataList) {
        super(R.layout.item_main3_top, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        ImageView imgView = holder.findView(R.id.img);

        // The placeholder shows until item.img loads; the load starts again each time a recycled
        // view is bound.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into(imgView);

        holder.setText(R.id.title, item.title);
    }
}
