/*
 * A dialog that shows the progressdialog layout at its content size and cannot be closed by
 * touching outside it. Each constructor stores the context so that onCreate can inflate the layout
 * with it. onCreate then calls initView and then initData, and initData does nothing.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zhihu.matisse.R;

public class MyProgressDialog extends Dialog {
    private Context mcontext;

    public MyProgressDialog(Context context) {
        super(context);
        mcontext = context;
    }

    public MyProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
    }

    /**
     * Passes the cancelable flag and the cancel listener straight to Dialog, so only this form can
     * turn off back-key cancelling.
     */
    protected MyProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取布局
        View view = View.inflate(mcontext, R.layout.progressdialog, null);

        // Wrap-content parameters keep the window sized to the inflated layout instead of filling
        // the screen.
        setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(view);
        initData(view);
    }

    private void initData(View view) {

    }

    private void initView(View view) {
        // This only blocks outside touches. The back key still cancels the dialog unless the
        // dialog was made not cancelable.
        setCanceledOnTouchOutside(false);

    }
}
