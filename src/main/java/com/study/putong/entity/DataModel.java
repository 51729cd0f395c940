/*
 * Groups a title and a list of LessonModel under an int type, which getItemType exposes through
 * MultiItemEntity so a multi-type adapter can pick a layout for each item.
 */
package com.study.putong.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DataModel implements MultiItemEntity {
    public String title;
    public List<LessonModel> mLessonModels;
    public int type;

    /**
     * Leaves type at its default 0, so items built this way report item type 0.
     */
    public DataModel(String title,List<LessonModel> lessonModels){
        this.title = title;
        mLessonModels = lessonModels;
    }
    public DataModel(String title,List<LessonModel> lessonModels,int type){
        this.title = title;
        mLessonModels = lessonModels;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
