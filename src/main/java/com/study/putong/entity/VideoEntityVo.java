/*
 * Record stored through LitePal with a title and a string dbId; setTitle stores the title
 * unchanged, and getTitle hides a trailing extension.
 */
package com.study.putong.entity;

import org.litepal.crud.LitePalSupport;

public class VideoEntityVo extends LitePalSupport {
    private String title;
    private String dbId;


    public String getDbId() {
        return dbId;
    }

    /**
     * Throws if title is null. A ".mp4" ending is dropped.
     */
    public String getTitle() {

        // Example: "lesson1.mp4" has length 11, so substring(0, 7) gives "lesson1"; the check is
        // case-sensitive, so ".MP4" stays.
        if (title.endsWith(".mp4")) {
            return title.substring(0, title.length() - 4);
        }
        return title;
    }

    public void setDbId(String dbId) {
        this.dbId = dbId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
