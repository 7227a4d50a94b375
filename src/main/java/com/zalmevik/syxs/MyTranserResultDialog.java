/*
 * Result dialog that shows an image and a line of text. Both values pass through
 * setDialogResource, which caches them in fields and applies them at once when the views exist.
 * initView applies the cached values when the dialog is created, so the values can be set before
 * or after the dialog is shown.
 */
package com.zalmevik.syxs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fc.commonutils.R;

public class MyTranserResultDialog extends Dialog {
    private Context mcontext;
    private ImageView dialogImg;
    private TextView dialogTxt;
    /**
     * Zero means unset; initView then keeps the layout's image instead of calling
     * setImageResource.
     */
    private int imgId;
    private String textStr;
    public MyTranserResultDialog(Context context) {
        super(context);
        mcontext = context;
    }

    public MyTranserResultDialog(Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
    }

    protected MyTranserResultDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View transferResultView = View.inflate(mcontext, R.layout.transfer_resultdialog, null);
        setContentView(transferResultView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        initView(transferResultView);
        initData(transferResultView);
    }

    private void initData(View transferResultView) {

    }

    private void initView(View transferResultView) {
        dialogImg = transferResultView.findViewById(R.id.resultImg);
        // The text view is looked up under the id resultBtn.
        dialogTxt = transferResultView.findViewById(R.id.resultBtn);
        if (imgId != 0){
            dialogImg.setImageResource(imgId);
        }
        if (textStr != null){
            dialogTxt.setText(textStr);
        }

    }
    /**
     * Caches both values for initView and applies them immediately once the views exist; here a
     * resid of 0 is still passed to setImageResource rather than skipped.
     */
    public void setDialogResource(int resid,String text){
        imgId = resid;
        textStr = text;
        if (dialogImg != null){
            dialogImg.setImageResource(resid);
        }
        if (dialogTxt != null){
            dialogTxt.setText(textStr);
        }
    }
}
