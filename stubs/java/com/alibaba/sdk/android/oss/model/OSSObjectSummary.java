/*
 * Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, not served here): one stored object.
 */
package com.alibaba.sdk.android.oss.model;

public class OSSObjectSummary {
    private final String key;

    public OSSObjectSummary(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
