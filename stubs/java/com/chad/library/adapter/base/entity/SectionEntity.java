/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): an item of a sectioned list,
 * either a section header or a normal item.
 */
package com.chad.library.adapter.base.entity;

public interface SectionEntity extends MultiItemEntity {
    int HEADER_TYPE = -99;
    int NORMAL_TYPE = -100;

    boolean isHeader();

    @Override
    default int getItemType() {
        return isHeader() ? HEADER_TYPE : NORMAL_TYPE;
    }
}
