/*
 * View model for a page that offers screen-share choices. Clicks on either close view finish the
 * page, while the PC and phone entries publish "pc" or "phone" as a one-shot event through
 * uiChange.Screen for the view to observe.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.zalmevik.syxs.hiedu.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ScreenViewModel extends BaseViewModel {
    public uiChange uiChange = new uiChange();

    public ObservableInt type=new ObservableInt();

    public ScreenViewModel(Application application) {
        super(application);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_finish || id == R.id.close) {
            finish();
        } else if (id == R.id.ll_screen_pc) {
            uiChange.Screen.setValue("pc");
        } else if (id == R.id.ll_screen_phone) {
            uiChange.Screen.setValue("phone");
        }
    }

    public class uiChange {
        SingleLiveEvent<String> Screen = new SingleLiveEvent<>();
    }
}
