/*
 * Stand-in for MVVMHabit's image binding adapter (the library is not served by any registry):
 * loads a URL into an ImageView with Glide.
 */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ViewAdapter {

    /**
     * Loads url into imageView. placeholderRes (0 for none) shows while loading and when the URL is empty
     * or fails.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes);
        }
        Glide.with(imageView.getContext())
                .load(url == null || url.isEmpty() ? null : url)
                .apply(options)
                .into(imageView);
    }
}
