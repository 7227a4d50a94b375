/*
 * Message dialog with one button that closes it. Text given to setContentText is cached in fields,
 * and it is also applied at once when the views already exist. Because initView applies the cached
 * text on creation, callers may set the text either before or after showing the dialog.
 */
package com.zalmevik.syxs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fc.commonutils.R;

public class MyToastDialog extends Dialog {
    private Context mcontext;
    private TextView dialogMsg;
    private TextView dialogBtn;
    private String msgStr;
    private String btnStr;
    public MyToastDialog(Context context) {
        super(context);
        this.mcontext = context;
    }

    public MyToastDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mcontext = context;
    }

    protected MyToastDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View selecttostdialogView = View.inflate(mcontext, R.layout.select_tostdialog, null);
        setContentView(selecttostdialogView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        initView(selecttostdialogView);
        initData(selecttostdialogView);
    }

    private void initData(View selecttostdialogView) {

    }

    private void initView(View selecttostdialogView) {
        dialogMsg = selecttostdialogView.findViewById(R.id.dialog_msg);
        dialogBtn = selecttostdialogView.findViewById(R.id.dialog_button);
        // Applies text cached by an earlier setContentText; a null leaves the layout's own text in
        // place.
        if (msgStr != null){
            dialogMsg.setText(msgStr);
        }
        if (btnStr != null){
            dialogBtn.setText(btnStr);
        }
        // The button only dismisses the dialog and reports no result to the caller.
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyToastDialog.this.dismiss();
            }
        });

    }

    /**
     * Caches both strings for initView and updates the views now if they already exist; unlike
     * initView, a null here is passed to setText rather than skipped.
     */
    public void setContentText(String msgStr,String btnStr){
        this.msgStr = msgStr;
        this.btnStr = btnStr;
        if (dialogMsg != null){
            dialogMsg.setText(msgStr);
        }
        if (dialogBtn != null){
            dialogBtn.setText(btnStr);
        }
    }
}
