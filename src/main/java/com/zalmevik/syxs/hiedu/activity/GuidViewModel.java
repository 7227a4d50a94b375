/*
 * Holds the onboarding screen's last-page flag and its start action, which records onboarding as
 * finished and opens the login screen.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class GuidViewModel extends BaseViewModel {

    /**
     * Set by the guide pager's page callback; it is true only while the last guide page is
     * selected.
     */
    private ObservableBoolean isLast=new ObservableBoolean();
    public GuidViewModel(Application application) {
        super(application);
    }

    public BindingCommand startClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //引导结束，跳转登录页
            SPUtils.getInstance().put("GUID_OVER",true);
            startLogin();
        }
    });

    private void startLogin() {
        startActivity(LoginMainActivity.class);
        // Finishing after starting the login screen takes the guide off the back stack, so Back
        // from login does not return here.
        finish();
    }

    public void setIsLast(boolean isLast) {
        this.isLast.set(isLast);
    }

    public ObservableBoolean getIsLast() {
        return isLast;
    }
}
