/*
 * Data binding adapters that let layout XML attributes drive custom views, image loading, click
 * handling and RecyclerView setup. Every method is static and keeps no state, and the generated
 * binding code calls it whenever its bound expression changes. Images arrive by one of four
 * routes: a resource id, a URL loaded by Glide with one shared placeholder, base64 text decoded by
 * BitmapUtil, or a Uri. Click attributes take one of two routes. Either RxView click streams feed
 * a BindingCommand with the bound data, or AppUtils.clickNoDouble feeds a ClickCommand with both
 * the clicked view and the data.
 */
package com.zalmevik.syxs.hiedu.view.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zalmevik.syxs.hiedu.MyApplication;
import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.model.CourseItem;
import com.zalmevik.syxs.hiedu.utils.AppUtils;
import com.zalmevik.syxs.hiedu.utils.BitmapUtil;
import com.zalmevik.syxs.hiedu.view.ColorView;
import com.zalmevik.syxs.hiedu.view.DrawBoardView;
import com.zalmevik.syxs.hiedu.view.MoveView;
import com.zalmevik.syxs.hiedu.view.PointView;
import com.zalmevik.syxs.hiedu.view.binding.command.ClickCommand;
import com.zalmevik.syxs.hiedu.view.recycler.adapter.BindingRecyclerAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * Each ColorView, DrawBoardView and PointView attribute maps one to one onto a setter. Because
     * each adapter binds a single attribute, it runs on its own whenever that one expression
     * changes.
     */
    @BindingAdapter(value = {"bind-colorView-color"}, requireAll = false)
    public static void setColorViewColor(ColorView colorView, int surfaceColor) {
        colorView.setColor(surfaceColor);
    }

    @BindingAdapter(value = {"bind-colorView-index"}, requireAll = false)
    public static void setColorViewIndex(ColorView colorView, int surfaceIndex) {
        colorView.setIndex(surfaceIndex);
    }
    
    @BindingAdapter(value = {"bind-colorView-selected"}, requireAll = false)
    public static void setColorViewSelected(ColorView colorView, boolean selected) {
        colorView.setSelected(selected);
    }

    @BindingAdapter(value = {"bind-colorView-bordersize"}, requireAll = false)
    public static void setColorViewBorderSize(ColorView colorView, int value) {
        colorView.setBorderSize(value);
    }

    @BindingAdapter(value = {"bind-colorView-normalBorderColor"}, requireAll = false)
    public static void setColorViewNormalBorderColor(ColorView colorView, int value) {
        colorView.setNormalBorderColor(value);
    }    

    @BindingAdapter(value = {"bind-colorView-selectedBorderColor"}, requireAll = false)
    public static void setColorViewSelectedBorderColor(ColorView colorView, int value) {
        colorView.setSelectedBorderColor(value);
    }


    @BindingAdapter(value = {"bind-drawBoardView-paintColor"}, requireAll = false)
    public static void setDrawBoardViewPaintColor(DrawBoardView paintColor, int color) {
        paintColor.setPaintColor(color);
    }

    @BindingAdapter(value = {"bind-drawBoardView-paintWidth"}, requireAll = false)
    public static void setDrawBoardViewPaintWidth(DrawBoardView paintWidth, int width) {
        paintWidth.setPaintWidth(width);
    }

    @BindingAdapter(value = {"bind-drawBoardView-paintType"}, requireAll = false)
    public static void setDrawBoardViewPaintType(DrawBoardView drawView, int type) {
        drawView.setPaintType(type);
    }

    @BindingAdapter(value = {"bind-drawBoardView-bitmap"}, requireAll = false)
    public static void setDrawBoardBitmap(DrawBoardView drawView, Bitmap bitmap) {
        drawView.setBoardBitmap(bitmap);
    }


    @BindingAdapter(value = {"bind-pointView-normalColor"}, requireAll = false)
    public static void setPointViewNormalColor(PointView pointView, int color) {
        pointView.setNormalColor(color);
    }

    @BindingAdapter(value = {"bind-pointView-selectedColor"}, requireAll = false)
    public static void setPointViewSelectedColor(PointView pointView, int color) {
        pointView.setSelectedColor(color);
    }

    @BindingAdapter(value = {"bind-pointView-selected"}, requireAll = false)
    public static void setPointViewSelected(PointView pointView, boolean selected) {
        pointView.setSelected(selected);
    }

    @BindingAdapter(value = {"bind-pointView-index"}, requireAll = false)
    public static void setPointViewIndex(PointView pointView, int index) {
        pointView.setIndex(index);
    }

    @BindingAdapter(value = {"bind-pointView-size"}, requireAll = false)
    public static void setPointSize(PointView pointView, int size) {
        pointView.setSize(size);
    }


    @BindingAdapter(value = {"bind-image-src"}, requireAll = false)
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    //根据Url地址动态绑定图片，placeholder 同时用作加载失败和空地址时的图片
    @BindingAdapter(value = {"bind-image-url", "bind-image-placeholder"}, requireAll = false)
    public static void setUrl(ImageView imageView, String url, int placeholder) {
        // One resource serves three cases: fallback for a null url, placeholder while loading, and
        // error for a failed load. fitCenter scales the image to fit inside the view and keeps its
        // aspect ratio.
        RequestOptions build = new RequestOptions().error(placeholder).placeholder(placeholder).fallback(placeholder)
                .priority(Priority.HIGH).fitCenter();
        // Glide.with on the view's context ties the request to that context's lifecycle, and
        // into(imageView) replaces any earlier request on the same view.
        Glide.with(imageView.getContext()).load(url).apply(build).into(imageView);
    }

    //绑定点击命令，noThrottle 为 false 时 1 秒内只响应第一次点击
    // @param view View对象
	// @param clickCommand 点击事件运行的代码执行对象(其中包含作用代码块)
    @BindingAdapter(value = {"onClickCommand", "data", "useThrottle"}, requireAll = false)
    public static void onClickCommand(View view,
                                      final BindingCommand clickCommand,
                                      final Object data,
                                      boolean noThrottle) {
        // When the useThrottle attribute is absent, data binding passes false for the boolean, so
        // the throttled branch below is the default.
        if (noThrottle) {
            RxView.clicks(view).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object view) throws Exception {
                    if (clickCommand != null) {
                        // The command gets the bound data object; the click event passed to accept
                        // is ignored.
                        clickCommand.execute(data);
                    }
                }
            });
        } else {
            // throttleFirst lets the first click through and drops the rest until one second has
            // passed. For example, taps at 0 ms, 400 ms and 1200 ms run the command at 0 ms and
            // 1200 ms.
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object view) throws Exception {
                    if (clickCommand != null) {
                        clickCommand.execute(data);
                    }
                }
            });
        }
    }

    @BindingAdapter(value = {"onViewClick", "data"}, requireAll = false)
    public static void onViewClick(View view,
                                      final ClickCommand clickCommand,
                                      final Object data) {
        // Unlike onClickCommand, the ClickCommand also receives the clicked view, so one command
        // can serve several views; a null command makes clicks do nothing.
        AppUtils.clickNoDouble(view, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                if (clickCommand != null) {
                    clickCommand.execute(view, data);
                }
            }
        });
    }

    @BindingAdapter(value = {"bindNoAnimAdapter"}, requireAll = false)
    public static void bindNoAnimAdapter(RecyclerView recyclerView, final BindingRecyclerAdapter adapter) {
        // RecyclerView.Adapter only allows setHasStableIds while no observers are registered. Once
        // the adapter is attached to a RecyclerView the call is skipped, and the earlier setting
        // stays.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true);
        }
        // A null item animator turns off add, remove, move and change animations, which is what
        // the adapter name refers to.
        recyclerView.setItemAnimator(null);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter(value = {"bindCourseImage"}, requireAll = false)
    public static void setCourseImage(ImageView iv, CourseItem courseItem) {
        // Any pending Glide request on this view is cancelled first. Otherwise an earlier URL load
        // on a reused ImageView could finish and draw over the image set below.
        Glide.with(iv.getContext()).clear(iv);
        // The loading icon is shown for a null item, an item not yet loaded, or one still loading,
        // whatever image fields it carries.
        if (courseItem == null || !courseItem.hasLoaded() || courseItem.isLoading()) {
            iv.setImageResource(R.mipmap.ic_ppt_load);
        }else {
            // Order of sources: base64 data wins and returns at once. Otherwise a URL starts a
            // Glide load, and a nonzero resource id is then applied too.
            if (!TextUtils.isEmpty(courseItem.getImageBase64())) {
                iv.setImageBitmap(BitmapUtil.base64ToBitmap(courseItem.getImageBase64()));
                return;
            }else if (!TextUtils.isEmpty(courseItem.getImageUrl())) {
                RequestOptions build = new RequestOptions().error(R.mipmap.ic_ppt_load).placeholder(R.mipmap.ic_ppt_load).fallback(R.mipmap.ic_ppt_load)
                        .priority(Priority.HIGH).fitCenter();
                Glide.with(iv.getContext()).load(courseItem.getImageUrl()).apply(build).into(iv);
            }
            // This is reached only without base64 data. When a URL was also given, it sets the
            // view directly after the Glide request was started.
            if (courseItem.getImageRes() != 0) {
                iv.setImageResource(courseItem.getImageRes());
            }
        }
    }

    @BindingAdapter(value = {"thumbnail"}, requireAll = false)
    public static void setThumbnail(ImageView iv, String base64Url) {
        // Null or empty text shows the loading icon. Any other text is decoded by
        // BitmapUtil.base64ToBitmap and the result is set directly.
        if (TextUtils.isEmpty(base64Url)) {
            iv.setImageResource(R.mipmap.ic_ppt_load);
        }else {
            iv.setImageBitmap(BitmapUtil.base64ToBitmap(base64Url));
        }

    }

    @BindingAdapter(value = {"imageUri"}, requireAll = false)
    public static void setImageUri(ImageView iv, Uri imageUri) {
        iv.setImageURI(imageUri);
    }

    @BindingAdapter(value = {"imageMoveUri"}, requireAll = false)
    public static void setMoveUri(MoveView iv, Uri imageUri) {
        // The bitmap is read from the Uri through the application instance rather than the view's
        // context, then handed to MoveView.setBitMap.
        iv.setBitMap(AppUtils.getBitmapFromUri(MyApplication.getInstance(), imageUri));
    }



    @BindingAdapter(value = {"onItemCheckChanged", "checkData"}, requireAll = false)
    public static void onItemCheck(View checkBox,
                                   final ClickCommand checkCommand,
                                   final Object checkData) {
        // Despite the attribute name, this reacts to clicks and not to a checked-state listener.
        // The command gets the clicked view, so it can read that view's state itself.
        AppUtils.clickNoDouble(checkBox, new AppUtils.OnClickListener() {
            @Override
            public void onClick() {
                if (checkCommand != null) {
                    checkCommand.execute(checkBox, checkData);
                }
            }
        });
    }

}
