/*
 * Shows a drop-down list of text options with a partial shadow and reports the tapped option's
 * index and text. items are read only in addInnerContent, which sizes the container and adds the
 * rows, so setItems must be called before that runs. Each option is a centered single-line
 * TextView 60 high, and dividers sit between options. The select listener is looked up when a row
 * is clicked, not when the row is built.
 */
package com.zalmevik.syxs.hiedu.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.utils.LayoutUtil;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CourseSortPopupView extends PartShadowPopupView {
    private String[] items;
    private LinearLayout contentView;
    private OnSelectListener onSelectListener;

    public CourseSortPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void addInnerContent() {
        contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackground(getContext().getDrawable(R.drawable.shape_white_bottom_radius_30));
        // With null items the height is still one row, so the popup shows a single empty strip.
        int count = items != null ? items.length : 1;
        // The height counts only rows, for example 3 items give 3 * 60 = 180.
        int height = count * 60;
        attachPopupContainer.addView(contentView, LayoutUtil.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, height));
        addItems();
    }

    private void addItems() {
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // Copied to a final local so each row's callback reports its own index.
                final int finalI = i;
                String item = items[i];

                TextView tvItem = new TextView(getContext());
                tvItem.setTextSize(16);
                tvItem.setTextColor(getContext().getColor(R.color.text_black));
                tvItem.setMaxLines(1);
                tvItem.setEllipsize(TextUtils.TruncateAt.END);
                tvItem.setText(item);
                tvItem.setGravity(Gravity.CENTER);

                contentView.addView(tvItem, LayoutUtil.createLinear(ViewGroup.LayoutParams.MATCH_PARENT, 60));
                AppUtils.clickNoDouble(tvItem, new AppUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        // With no listener a tap does nothing.
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(finalI, item);
                        }
                    }
                });

                // Only rows before the last get a divider, so n items produce n - 1 lines.
                if (i < items.length - 1) {
                    View line = new View(getContext());
                    line.setBackgroundColor(getContext().getColor(R.color.divide_gray));
                    contentView.addView(line, LayoutUtil.createLinear(ViewGroup.LayoutParams.MATCH_PARENT, 1, 20, 0, 20, 0));
                }
            }
        }
    }

    /**
     * Has no effect once the content has been built.
     */
    public void setItems(String[] items) {
        this.items = items;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
