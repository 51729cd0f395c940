/*
 * Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, not served here): the objects a listing found.
 */
package com.alibaba.sdk.android.oss.model;

import java.util.List;

public class ListObjectsResult {
    private final List<OSSObjectSummary> objectSummaries;

    public ListObjectsResult(List<OSSObjectSummary> objectSummaries) {
        this.objectSummaries = objectSummaries;
    }

    public List<OSSObjectSummary> getObjectSummaries() {
        return objectSummaries;
    }
}
