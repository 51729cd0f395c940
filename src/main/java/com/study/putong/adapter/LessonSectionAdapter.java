/*
 * Section list over MySection entries whose payload is a LessonModel; headers and items both show
 * its contentName, and taps on R.id.more are reported as child clicks.
 */
package com.study.putong.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.study.putong.R;
import com.study.putong.entity.LessonModel;
import com.study.putong.entity.MySection;

import java.util.List;

public class LessonSectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {


    public LessonSectionAdapter(int headResId, int layoutResId, List<MySection> data) {
        super(layoutResId, data);
        setNormalLayout(headResId);
        addChildClickViewIds(R.id.more);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        // getObject is cast to LessonModel, so a section holding another payload type throws
        // ClassCastException here.
        helper.setText(R.id.header, ((LessonModel) item.getObject()).contentName);

    }


    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        // Same cast as the header; every entry in the list must carry a LessonModel.
        LessonModel lesson = (LessonModel) item.getObject();
        helper.setText(R.id.name, lesson.contentName);
    }
}
