package com.study.putong.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One entry of a sectioned list: a header or an item, carrying the object it shows.
 */
public class MySection implements SectionEntity {
    private final boolean header;
    private final Object object;

    public MySection(boolean isHeader, Object object) {
        this.header = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Object getObject() {
        return object;
    }
}
