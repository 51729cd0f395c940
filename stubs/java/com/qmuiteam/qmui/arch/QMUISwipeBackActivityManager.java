/*
 * Stand-in for QMUI arch's QMUISwipeBackActivityManager (not served here). Swipe-back is not
 * rebuilt; init only records the application once.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    private static Application application;

    public static void init(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
