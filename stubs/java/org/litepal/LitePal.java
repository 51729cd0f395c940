/*
 * Stand-in for LitePal (org.litepal, not served here): the app only initialises it; no table is
 * read or written through it.
 */
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }
}
