package com.zalmevik.syxs.hiedu.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.PopupBookMenuBinding;
import com.zalmevik.syxs.hiedu.fragments.BookMenuFragment;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Textbook chapter menu dropped under the filter bar. It hosts BookMenuFragment, which asks for the
 * catalogue on its own (GetBookMenuEvent) and posts the picked chapter (SelectBookMenuEvent); the
 * activity closes this popup on that event when it is showing.
 */
public class BookMenuPopupView extends PartShadowPopupView {
    private static final String TAG = "BookMenuFragment";
    private final Fragment fragment;

    public BookMenuPopupView(@NonNull Context context) {
        super(context);
        // The fragment joins the activity with the popup, not on its first show: it then receives
        // the catalogue and makes its default pick while the popup is hidden, so that pick neither
        // closes the popup the user opens nor waits for it. It has no container of its own; its
        // view goes into this popup's content (addInnerContent).
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new BookMenuFragment();
            manager.beginTransaction().add(found, TAG).commitNowAllowingStateLoss();
        }
        fragment = found;
    }

    @Override
    protected void addInnerContent() {
        PopupBookMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_book_menu, attachPopupContainer, false);
        attachPopupContainer.addView(binding.getRoot());
        // The popup is first shown from a click, after the activity has started, so the
        // fragment's view exists by then.
        View menu = fragment.getView();
        if (menu != null) {
            if (menu.getParent() instanceof ViewGroup) {
                ((ViewGroup) menu.getParent()).removeView(menu);
            }
            ((ViewGroup) binding.getRoot().findViewById(R.id.container)).addView(menu);
        }
    }
}
