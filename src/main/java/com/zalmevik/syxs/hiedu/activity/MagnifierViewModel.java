/*
 * Adds nothing to BaseViewModel beyond its constructor, and only fills the view-model type slot of
 * MagnifierActivity.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MagnifierViewModel extends BaseViewModel {
    public MagnifierViewModel(Application application) {
        super(application);
    }
}
