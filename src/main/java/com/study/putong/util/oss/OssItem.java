package com.study.putong.util.oss;

/**
 * One stored object, named by its key, such as "video/普通话/朗读训练/2.mp4".
 */
public class OssItem {
    private final String key;

    public OssItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** The part after the last '/': "2.mp4". */
    public String getName() {
        return key.substring(key.lastIndexOf('/') + 1);
    }

    /** The name without its last suffix: "2". */
    public String getNameWithoutSuffix() {
        String name = getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
