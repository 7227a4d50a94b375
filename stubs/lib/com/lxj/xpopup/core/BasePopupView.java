// Stand-in for XPopup's (com.lxj:xpopup) com.lxj.xpopup.core.BasePopupView. The popup is a
// full-window overlay added to the decor view of the activity behind its context: a shadow (or
// transparent) background that takes outside touches, holding one content container that each
// subclass places (centre, bottom, next to an anchor). Content is built once, on the first show.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private Container container;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Touches that reach the overlay itself are outside the content.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
        setFocusableInTouchMode(true);
    }

    /** Back is taken by the popup (before its content) either way; it only closes it when allowed. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || !showing) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    /** Creates the content container (clickable, so inner touches stay inside) as the only child. */
    protected FrameLayout createPopupContainer() {
        container = new Container(getContext());
        container.setClickable(true);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    /** Layout inflated into the container by the default addInnerContent; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Upper bound of the content width in px; 0 for the default of each popup kind. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Fixed content width in px; 0 keeps the container's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed content height in px; 0 keeps the container's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Builds the content; runs once, on the first show, unless the container already has content. */
    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
    }

    /** Runs once after the content is built. */
    protected void onCreate() {
    }

    /** Runs before each show, after the content is built. */
    protected void beforeShow() {
    }

    /** Runs after each show, once the popup is on screen. */
    protected void doAfterShow() {
    }

    /** Runs after each dismiss. */
    protected void onDismiss() {
    }

    /**
     * Places the container inside the overlay and the overlay inside the decor view. The default
     * centres the content.
     */
    protected void placeContainer(ViewGroup decor, LayoutParams overlayParams, LayoutParams containerParams) {
        containerParams.gravity = android.view.Gravity.CENTER;
    }

    /** Default content width bound for this popup kind, in px; 0 for none. */
    protected int defaultMaxWidth() {
        return 0;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.getWindow() == null) {
            return this;
        }
        if (!created) {
            created = true;
            if (container.getChildCount() == 0) {
                addInnerContent();
            }
            onCreate();
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        beforeShow();

        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        LayoutParams overlayParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutParams containerParams = (LayoutParams) container.getLayoutParams();
        if (getPopupWidth() > 0) {
            containerParams.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            containerParams.height = getPopupHeight();
        }
        container.maxWidth = getMaxWidth() > 0 ? getMaxWidth() : defaultMaxWidth();
        placeContainer(decor, overlayParams, containerParams);
        container.setLayoutParams(containerParams);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, overlayParams);
        showing = true;
        requestFocus();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (showing) {
                    doAfterShow();
                    if (popupInfo.xPopupCallback != null) {
                        popupInfo.xPopupCallback.onShow(BasePopupView.this);
                    }
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            container.removeAllViews();
            created = false;
        }
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) {
            after.run();
        }
    }

    /** Dismisses, then runs the task. */
    public void dismissWith(Runnable afterDismiss) {
        this.afterDismiss = afterDismiss;
        dismiss();
    }

    public void delayDismiss(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delayMillis);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** The anchor's bounds in the window: left, top, right, bottom. */
    protected static int[] anchorBounds(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        return new int[]{location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight()};
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** FrameLayout whose width can be bounded. */
    private static class Container extends FrameLayout {
        int maxWidth;

        Container(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth,
                        mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
