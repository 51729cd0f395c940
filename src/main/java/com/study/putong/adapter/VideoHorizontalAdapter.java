package com.study.putong.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.VideoModel;

import f.a.a.a.a.b;

import java.util.List;

/**
 * Horizontal video cards; the launcher icon is the placeholder while the image loads.
 */
public class VideoHorizontalAdapter extends b<VideoModel, BaseViewHolder> {

    public VideoHorizontalAdapter(List<VideoModel> dataList) {
        super(R.layout.item_main2_video, dataList);
    }

    @Override
    protected void h(BaseViewHolder holder, VideoModel item) {
        ImageView imgView = (ImageView) holder.findView(R.id.img);

        com.bumptech.glide.b.s(getContext())
                .q(item.img)
                .P(R.mipmap.ic_launcher)
                .o0(imgView);

        holder.setText(R.id.title, item.title);
    }
}
