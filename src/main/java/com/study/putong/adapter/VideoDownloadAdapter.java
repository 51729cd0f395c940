/*
 * Binds VideoModel items into item_main3_down rows: Glide loads item.img into the image view with
 * the launcher icon as placeholder, and the title goes to the text view.
 */
package com.study.putong.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.VideoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VideoDownloadAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoDownloadAdapter(List<VideoModel> dataList) {
        super(R.layout.item_main3_down, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        ImageView imgView = holder.findView(R.id.img);
        // Glide is started from the adapter's context, so the request follows that context's
        // lifecycle.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_launcher)
                .into(imgView);

        holder.setText(R.id.title, item.title);
    }
}
