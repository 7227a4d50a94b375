/*
 * Holds the drawing board's tool state as observable ints for data binding: the chosen palette
 * index and colour, the chosen width index and size, and whether the pencil or the eraser is
 * active. onCreate decodes the current picture from a base64 string stored under "NowPicture" and
 * sets each selection to entry 0 of DrawBoardView's COLORS and PAINT_WIDTHS tables. Click handlers
 * for ColorView, PointView and tagged views then update these fields.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.zalmevik.syxs.hiedu.utils.BitmapUtil;
import com.zalmevik.syxs.hiedu.view.ColorView;
import com.zalmevik.syxs.hiedu.view.DrawBoardView;
import com.zalmevik.syxs.hiedu.view.PointView;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class DrawBoardViewModel extends BaseViewModel {

    /**
     * Each index field is set together with its value field, so the highlighted choice and the
     * paint stay in step; all of these fields are null until onCreate runs.
     */
    private ObservableInt colorIndex;
    private ObservableInt widthIndex;

    private ObservableInt paintColor;
    private ObservableInt paintWidth;
    // 1 = pencil, 0 = eraser
    private ObservableInt paintType;


    private Bitmap currentPicture;

    public DrawBoardViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The picture is decoded only here, so later changes to the stored string do not reach
        // this view model.
        currentPicture = BitmapUtil.base64ToBitmap(SPUtils.getInstance().getString("NowPicture"));
        colorIndex = new ObservableInt(0);
        paintColor = new ObservableInt(DrawBoardView.COLORS[0]);
        widthIndex = new ObservableInt(0);
        paintWidth = new ObservableInt(DrawBoardView.PAINT_WIDTHS[0]);

        paintType = new ObservableInt(1);
    }

    public Bitmap getCurrentPicture() {
        return currentPicture;
    }

    public int getColorByIndex(int index){
        // An index past the end of the table falls back to entry 0, so index COLORS.length returns
        // COLORS[0]; getWidthByIndex below does the same with PAINT_WIDTHS.
        if (index < DrawBoardView.COLORS.length){
            return DrawBoardView.COLORS[index];
        }
        return DrawBoardView.COLORS[0];
    }

    public int getWidthByIndex(int index){
        if (index < DrawBoardView.PAINT_WIDTHS.length){
            return DrawBoardView.PAINT_WIDTHS[index];
        }
        return DrawBoardView.PAINT_WIDTHS[0];
    }

    public ObservableInt getColorIndex() {
        return colorIndex;
    }

    public ObservableInt getWidthIndex() {
        return widthIndex;
    }

    public ObservableInt getPaintColor() {
        return paintColor;
    }

    public ObservableInt getPaintWidth() {
        return paintWidth;
    }

    public ObservableInt getPaintType() {
        return paintType;
    }

    public void onColorViewClick(View view){
        // Clicks from any other view type are ignored, and both fields keep their values.
        if (view instanceof ColorView){
            colorIndex.set(((ColorView) view).getIndex());
            paintColor.set(((ColorView) view).getColor());
        }
    }

    public void onWidthViewClick(View view){
        if (view instanceof PointView){
            widthIndex.set(((PointView) view).getIndex());
            paintWidth.set(((PointView) view).getSize());
        }
    }

    public void onClick(View view){
        // String.valueOf turns a missing tag into "null", which matches neither branch, so the
        // paint type keeps its value.
        String tag = String.valueOf(view.getTag());
        if (TextUtils.equals(tag,"pencil")){
            paintType.set(1);
        }else if(TextUtils.equals(tag,"erase")){
            paintType.set(0);
        }
    }
}
