/*
 * Shows the book menu layout and binds it to BookMenuFragmentViewModel through mvvmhabit's
 * BaseFragment; all menu logic lives in the view model.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.databinding.FragmentBookMenuBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BookMenuFragment extends BaseFragment<FragmentBookMenuBinding,BookMenuFragmentViewModel> {
    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_book_menu;
    }

    @Override
    public int initVariableId() {
        // Binding variable id for the view model; FilterFragment returns the same value.
        return 9;
    }
}
