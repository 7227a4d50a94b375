/*
 * A dialog that shows an image and a line of text inflated from transfer_resultdialog, with
 * content given through setDialogResource. Values given before onCreate are stored in imgId and
 * textStr and applied by initView. After creation, setDialogResource updates the views directly.
 * There is no button handling, so closing the dialog depends on Dialog's own cancel behavior.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.matisse.R;

public class MyTranserResultDialog extends Dialog {
    private Context mcontext;
    private ImageView dialogImg;
    private TextView dialogTxt;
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
        //获取布局
        View view = View.inflate(mcontext, R.layout.transfer_resultdialog, null);

        setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(view);
        initData(view);
    }

    private void initData(View view) {

    }

    private void initView(View view) {
        dialogImg = view.findViewById(R.id.resultImg);
        dialogTxt = view.findViewById(R.id.resultBtn);
        // A zero imgId is treated as unset, because 0 is never a valid resource id, so the
        // layout's image is kept.
        if (imgId != 0)
            dialogImg.setImageResource(imgId);

        if (textStr != null)
            dialogTxt.setText(textStr);


    }

    /**
     * Both values are stored so that a call made before the dialog is created is applied in
     * initView.
     */
    public void setDialogResource(int imgId, String textStr) {
        this.imgId = imgId;
        this.textStr = textStr;
        // Unlike initView, this path applies imgId and textStr without checking for zero or null.
        if (dialogImg != null)
            dialogImg.setImageResource(imgId);
        if (dialogTxt != null)
            dialogTxt.setText(textStr);
    }


}
