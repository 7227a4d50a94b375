// Stand-in for MaterialEditText (com.rengwuxian.materialedittext:library), which is built for the
// old support library: an AppCompatEditText with the one extra member the app calls,
// setMaxCharacters. As in the original the limit does not stop typing; it draws a "count / max"
// counter under the text, red once the text is longer.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    private int maxCharacters;
    private final Paint counterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialEditText(Context context) {
        super(context);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        counterPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        counterPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setMaxCharacters(int max) {
        maxCharacters = max;
        if (max > 0 && getPaddingBottom() < counterPaint.getTextSize() * 1.5f) {
            // Room for the counter line.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                    (int) (counterPaint.getTextSize() * 1.5f));
        }
        invalidate();
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    /** Whether the text is within the character limit (always, without one). */
    public boolean isCharactersCountValid() {
        return maxCharacters <= 0 || length() <= maxCharacters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxCharacters > 0) {
            counterPaint.setColor(isCharactersCountValid() ? Color.GRAY : Color.RED);
            canvas.drawText(length() + " / " + maxCharacters,
                    getScrollX() + getWidth() - getPaddingRight(),
                    getScrollY() + getHeight() - counterPaint.descent(), counterPaint);
        }
    }
}
