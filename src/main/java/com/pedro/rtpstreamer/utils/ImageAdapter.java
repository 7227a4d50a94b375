/*
 * Adapts a list of ActivityLink items for a list or grid view, showing each item as a centered
 * TextView with white text on the app color that holds the item's label. getCount, getItem and
 * getItemId all read the same list, which is kept by reference, and each item's position also
 * serves as its id. getView builds and styles a TextView only when no recycled view is passed in,
 * but it sets the text on every call.
 */
package com.pedro.rtpstreamer.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.pedro.rtpstreamer.R;

import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private List<ActivityLink> links;

    public ImageAdapter(List<ActivityLink> links) {
        this.links = links;
    }

    @Override
    public int getCount() {
        return links.size();
    }

    @Override
    public ActivityLink getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        final Resources resources = parent.getResources();

        float menuFontSize = resources.getDimension(R.dimen.menu_font);

        int padding_2 = resources.getDimensionPixelSize(R.dimen.grid_2);
        int padding_5 = resources.getDimensionPixelSize(R.dimen.grid_5);

        if (convertView == null) {
            textView = new TextView(parent.getContext());
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuFontSize);
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
            textView.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.appColor, null));
            textView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            textView.setPadding(padding_2, padding_5, padding_2, padding_5);
            textView.setGravity(Gravity.CENTER);

        } else {
            // A recycled view keeps the styling it was given when it was created. The cast assumes
            // it is a TextView made by this adapter.
            textView = (TextView) convertView;
        }
        // The text is set on both paths, so a recycled view shows the label of the current
        // position and not the one it showed before.
        textView.setText(links.get(position).getLabel());
        return textView;
    }


}
