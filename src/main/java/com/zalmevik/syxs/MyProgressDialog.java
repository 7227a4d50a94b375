/*
 * Dialog that shows a progress bar and a file name. Its layout is inflated and its views are
 * looked up only in onCreate, so the two update methods need the dialog to have been shown first;
 * before that, the view fields are null.
 */
package com.zalmevik.syxs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fc.commonutils.R;

public class MyProgressDialog extends Dialog {
    private Context mcontext;
    private ProgressBar progressBar;
    private TextView fileName;
    public MyProgressDialog(Context context) {
        super(context);
        this.mcontext = context;
    }

    public MyProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mcontext = context;
    }

    protected MyProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with the context kept from the constructor, and sizes the content to wrap its
        // children.
        View progressDialogView = View.inflate(mcontext, R.layout.progressdialog, null);
        setContentView(progressDialogView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        initView(progressDialogView);
        initData(progressDialogView);
    }

    private void initData(View progressDiaLogView) {

    }

    private void initView(View progressDiaLogView) {
        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        // Looks the bar up by the framework id android.R.id.progress rather than an app id, so the
        // layout must give its ProgressBar that id.
        progressBar = progressDiaLogView.findViewById(android.R.id.progress);
        fileName =  progressDiaLogView.findViewById(R.id.filename);
    }

    /**
     * Throws NullPointerException if called before onCreate has run, since progressBar is unset
     * until then.
     */
    public void updateProgress(int progress){
        progressBar.setProgress(progress);
    }
    public void updateTitleFilename(String filename){
        fileName.setText(filename);
    }
}
