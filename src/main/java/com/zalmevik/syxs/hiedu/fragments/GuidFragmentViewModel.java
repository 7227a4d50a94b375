/*
 * View model for a guide page holding an observable title string for data binding.
 */
package com.zalmevik.syxs.hiedu.fragments;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GuidFragmentViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();

    public GuidFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Setting the observable field notifies any bound views of the change.
     */
    public void setTitle(String title) {
        this.title.set(title);
    }
}
