/*
 * Plain stand-in for Umeng's MobclickAgent (a service that is not rebuilt): page statistics are
 * neither collected nor sent.
 */
package com.umeng.analytics;

public class MobclickAgent {
    private static PageMode pageMode = PageMode.AUTO;

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
