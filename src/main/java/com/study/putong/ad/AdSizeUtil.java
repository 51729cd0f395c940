/*
 * Reads the real display size, system bars included, on every call and derives splash ad sizes
 * from it: pixels for image ads, and pixels divided by density, that is dp, for express ads.
 */
package com.study.putong.ad;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Splash ad sizes taken from the full display: express sizes in dp, image sizes in pixels.
 */
public class AdSizeUtil {

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    public static float getExpressWidth(Activity activity) {
        DisplayMetrics dm = metrics(activity);
        // For example, 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static int getImageWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getImageHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static float getExpressHeight(Activity activity, int imgHeight) {
        // The caller passes a height in pixels, for example 2340 px at density 3.0 gives 780 dp.
        return imgHeight / metrics(activity).density;
    }
}
