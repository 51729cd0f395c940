/*
 * Wraps a list of FMChannel in the field Data, with one getter and one setter and no other logic.
 */
package com.study.putong.entity;

import java.util.List;

public class FMEntity {
    private List<FMChannel> Data;

    public List<FMChannel> getData() {
        return Data;
    }

    public void setData(List<FMChannel> data) {
        Data = data;
    }
}
