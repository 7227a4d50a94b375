/*
 * A dialog with a message and a single button, inflated from select_tostdialog, that closes when
 * the button is pressed. Text can be supplied through setContentText either before or after the
 * dialog is created. Before onCreate, the text is only stored in msgStr and btnStr, and initView
 * applies it later. After onCreate, the views already exist and are updated directly.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.matisse.R;

public class MyToastDialog extends Dialog {
    private Context mcontext;
    private TextView dialogMsg;
    private TextView dialogBtn;
    private String msgStr;
    private String btnStr;

    public MyToastDialog(Context context) {
        super(context);
        mcontext = context;
    }

    public MyToastDialog(Context context, int themeResId) {
        super(context, themeResId);
        mcontext = context;
    }

    protected MyToastDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取布局
        View view = View.inflate(mcontext, R.layout.select_tostdialog, null);

        setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(view);
        initData(view);
    }

    private void initData(View view) {

    }

    private void initView(View view) {
        dialogMsg = view.findViewById(R.id.dialog_msg);
        dialogBtn = view.findViewById(R.id.dialog_button);

        // These null checks keep the layout's default text when setContentText has not been
        // called.
        if (msgStr != null)
            dialogMsg.setText(msgStr);

        if (btnStr != null)
            dialogBtn.setText(btnStr);

        // The only action of the button is to dismiss the dialog, and no result is reported to the
        // caller.
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                dismiss();
            }

        });
    }

    /**
     * Storing the strings first lets calls made before onCreate take effect later. After creation,
     * a null argument is passed to setText without the check that initView makes.
     */
    public void setContentText(String msgStr, String btnStr) {
        this.msgStr = msgStr;
        this.btnStr = btnStr;
        // The view fields stay null until initView runs, so this check is what makes calls made
        // before showing the dialog safe.
        if (dialogMsg != null)
            dialogMsg.setText(msgStr);
        if (dialogBtn != null)
            dialogBtn.setText(btnStr);
    }
}
