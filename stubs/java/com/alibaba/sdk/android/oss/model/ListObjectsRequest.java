/*
 * Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, not served here): which bucket to list, and under which key prefix.
 */
package com.alibaba.sdk.android.oss.model;

public class ListObjectsRequest {
    private final String bucketName;
    private String prefix = "";

    public ListObjectsRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
