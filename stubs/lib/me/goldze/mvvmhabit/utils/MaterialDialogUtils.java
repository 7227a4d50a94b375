/*
 * Stand-in for MVVMHabit's MaterialDialogUtils (the library is not served by any registry).
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogUtils {

    /**
     * A builder for a progress dialog showing content, with an indeterminate bar (horizontal, or a
     * spinner when horizontal is false), a cancel button and no closing on outside taps.
     */
    public static MaterialDialog.Builder showIndeterminateProgressDialog(Context context, String content, boolean horizontal) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0)
                .progressIndeterminateStyle(horizontal)
                .canceledOnTouchOutside(false)
                .negativeText(context.getText(android.R.string.cancel));
    }
}
