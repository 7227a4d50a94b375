/*
 * Holds the single observable version string that the About layout displays, and sets it once when
 * the view model is built.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    public ObservableField<String> version = new ObservableField<>();


    public AboutViewModel(@NonNull Application application) {
        super(application);

        init();
    }

    private void init() {
        // The text is a fixed literal, so it changes only when this string is edited.
        version.set("Version  1.4.7.230829");
    }
}
