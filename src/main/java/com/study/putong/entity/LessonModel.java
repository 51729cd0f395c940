/*
 * Plain record of one lesson's fields, all public and mutable with no accessors; int fields start
 * at 0 and strings at null until assigned.
 */
package com.study.putong.entity;

/**
 * 课程列表数据
 */
public class LessonModel {

    public String contentId;
    public String contentName;
    public String mp4Url;
    public String mp3Url;
    public String duration;
    public String size;
    public String practiceUrl;
    public int wordsNumber;
    public int id;
    public int oid;
    public int contentIndex;
    public String courseId;
    public String tag;
    public String daily_content_name;
    /**
     * Stored as an int rather than a boolean; nothing here limits its range.
     */
    public int isLearned;
    public int type;
    public String typeName;
}
