/*
 * Edits the user's nickname through the bound nickName field. Save sends it to updateUserInfo with
 * the current token, and on success posts NeedRefreshUserInfoEvent on RxBus and goes back. The
 * delete command clears the field, so the next save stops at the empty check.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.NeedRefreshUserInfoEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ModifyNickNameViewModel extends BaseViewModel {
    public static String TAG = ModifyNickNameViewModel.class.getSimpleName();
    public ObservableField<String> nickName = new ObservableField<>();
    private ApiService apiService;

    public ModifyNickNameViewModel(Application application) {
        super(application);
        apiService = RetrofitManager.getInstance().create(ApiService.class);
    }

    //返回的点击事件
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           // Closes the screen without saving.
           onBackPressed();
        }
    });

    //保存的点击事件
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty or null name is rejected before any request, so a field cleared by
            // deleteCommand can never be saved.
            if(TextUtils.isEmpty(nickName.get())){
                ToastUtils.showShort(R.string.input_name);
                return;
            }
            showDialog();
            Map<String,String> params = new HashMap<>();
            // Only the nickname key is sent, and no other user field is part of the request.
            params.put("nickName",nickName.get());
            addSubscribe(RetrofitManager.execute(apiService.updateUserInfo(TokenManager.getInstance().getToken(),params), new RetrofitManager.Callback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.nickname_edit_success);
                    // Posted before leaving so screens that show user info can reload it.
                    RxBus.getDefault().post(new NeedRefreshUserInfoEvent());
                    onBackPressed();
                }

                @Override
                public void onError(int code, Throwable error) {
                    error.printStackTrace();
                    dismissDialog();
                    // The screen stays open with the typed name, so the user can try again.
                    ToastUtils.showLong(R.string.option_failed);
                }
            }));
        }
    });

    //删除的点击事件
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            nickName.set("");
        }
    });
}
