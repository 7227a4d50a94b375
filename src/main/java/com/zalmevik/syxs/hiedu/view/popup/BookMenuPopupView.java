package com.zalmevik.syxs.hiedu.view.popup;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.PopupBookMenuBinding;
import com.zalmevik.syxs.hiedu.fragments.BookMenuFragment;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * Textbook chapter menu dropped under the filter bar. It hosts BookMenuFragment, which asks for the
 * catalogue on its own (GetBookMenuEvent) and posts the picked chapter (SelectBookMenuEvent); the
 * activity closes this popup on that event.
 */
public class BookMenuPopupView extends PartShadowPopupView {
    private BookMenuFragment fragment;

    public BookMenuPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        PopupBookMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_book_menu, attachPopupContainer, false);
        attachPopupContainer.addView(binding.getRoot());
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // The fragment goes in on the first show, once the container is in the window where the
        // activity's FragmentManager can find it. It then stays for the popup's life (its view
        // stays inside the container while the popup is hidden), so the menu keeps its selection
        // and does not post its first default pick again on every show.
        if (fragment == null) {
            fragment = new BookMenuFragment();
            ((FragmentActivity) getContext()).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNowAllowingStateLoss();
        }
    }
}
