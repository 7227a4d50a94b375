// Stand-in for AndroidAutoSize (me.jessyan:autosize), me.jessyan.autosize.AutoSize: screen
// adaptation by density. autoConvertDensityOfGlobal sets the density so that the screen width
// equals the design width in dp, read from the application's manifest meta-data
// "design_width_in_dp" (no meta-data: nothing to adapt); cancelAdapt puts back the system density.
// Both act on the activity's and the application's display metrics.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    public static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        int designWidth = designWidthInDp(activity);
        if (designWidth <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        if (screenWidth <= 0) {
            screenWidth = system.widthPixels;
        }
        float density = (float) screenWidth / designWidth;
        float fontRatio = system.density > 0 ? system.scaledDensity / system.density : 1f;
        apply(activity, density, density * fontRatio, (int) (density * DisplayMetrics.DENSITY_DEFAULT));
    }

    public static void cancelAdapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        apply(activity, system.density, system.scaledDensity, system.densityDpi);
    }

    private static void apply(Activity activity, float density, float scaledDensity, int densityDpi) {
        setDensity(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        setDensity(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
    }

    private static void setDensity(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }

    private static int designWidthInDp(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0) : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
