/*
 * A bottom navigation cell with a 24-unit icon above a single-line label. It has a default look
 * (default icon, normal colour) and an active look (active icon, primary colour), applied by
 * onDefault and onActive. init creates the children and applies the default look. setValue
 * supplies the icons and the title, and setColor changes both colours and immediately reapplies
 * the look that matches isSelected.
 */
package com.zalmevik.syxs.hiedu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.utils.LayoutUtil;

/**
 * 表示导航栏底部的一个Cell单元
 * 要使用它，只需要调用下setValue方法即可
 */

public class NavigationItemCell extends BaseNavigationItemCell {
    /**
     * These are resolved from the text_blue and tab_gray colour resources in init, with no theme.
     */
    private int primaryColor,normalColor;
    private TextView textView;
    private ImageView imageView;

    /**
     * The value -1 means no icon has been set yet. Until setValue is called, onDefault and
     * onActive change only the text colour.
     */
    private int defaultIcon= -1;
    private int activeIcon = -1;




    public NavigationItemCell(Context context) {
        super(context);
    }

    public NavigationItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationItemCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        primaryColor = getResources().getColor(R.color.text_blue,null);
        normalColor = getResources().getColor(R.color.tab_gray,null);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The icon and the label sit at the bottom centre of the cell with different offsets. The
        // label is limited to one line and ends in an ellipsis when too long.
        super.addView(imageView,LayoutUtil.createFrame(24,24,Gravity.CENTER | Gravity.BOTTOM,0,8,0,24));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        super.addView(textView, LayoutUtil.createFrame(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.CENTER | Gravity.BOTTOM,0,0,0,8));
        onDefault();
    }

    @Override
    protected void onDefault() {
        if(defaultIcon!=-1) {
            imageView.setImageResource(defaultIcon);
        }
        textView.setTextColor(normalColor);
    }

    @Override
    protected void onActive() {
        if(defaultIcon!=-1) {
            imageView.setImageResource(activeIcon);
        }
        textView.setTextColor(primaryColor);
    }

    public void setColor(int primaryColor,int normalColor){
        this.primaryColor = primaryColor;
        this.normalColor = normalColor;
        if(isSelected)onActive();
        else onDefault();
    }
    public void setValue(int defaultIcon,int activeIcon,CharSequence title){
        this.defaultIcon = defaultIcon;
        this.activeIcon = activeIcon;
        // This always shows the default icon, even on a selected cell; the active icon appears
        // only on the next onActive.
        imageView.setImageResource(defaultIcon);
        textView.setText(title);
    }
}
