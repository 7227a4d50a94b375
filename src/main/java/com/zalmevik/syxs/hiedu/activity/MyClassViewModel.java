/*
 * View model for the class list: it fills the list and the hasClass flag from the cached user
 * info, then keeps both in step with UserInfoUpdateEvent posts on the main thread. Deleting a
 * class sends updateUserInfo the ids of every other class, and only after success removes the row
 * locally and posts a request to refresh user info. Each row gets deleteCommand as a binding
 * extra, so its delete action runs here.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.zalmevik.syxs.hiedu.R;
import com.zalmevik.syxs.hiedu.event.NeedRefreshUserInfoEvent;
import com.zalmevik.syxs.hiedu.event.UserInfoUpdateEvent;
import com.zalmevik.syxs.hiedu.http.RetrofitManager;
import com.zalmevik.syxs.hiedu.http.api.ApiService;
import com.zalmevik.syxs.hiedu.manager.TokenManager;
import com.zalmevik.syxs.hiedu.model.ClassBean;
import com.zalmevik.syxs.hiedu.model.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyClassViewModel extends BaseViewModel {

  public ObservableList<ClassBean> classBeans = new ObservableArrayList<>();
  public ItemBinding<ClassBean> itemBinding = ItemBinding.of(3, R.layout.item_list_class);
  public ObservableBoolean hasClass = new ObservableBoolean();

  private ApiService apiService;

  /**
   * Field initializers run before the constructor body, so this command already exists when init
   * binds it to the rows.
   */
  public BindingCommand<ClassBean> deleteCommand = new BindingCommand<ClassBean>(new BindingConsumer<ClassBean>() {
    @Override
    public void call(ClassBean bean) {
      showDialog();
      // Collects the ids that remain, not the removed one: for classes A, B, C, deleting B sends
      // classIdList [A, C]. Ids are compared by value, so every row sharing the deleted id is left
      // out.
      List<String> list = new ArrayList<>();
      for (ClassBean item : classBeans) {
        if (!TextUtils.equals(bean.getId(), item.getId())) {
          list.add(item.getId());
        }
      }

      Map<String, Object> params = new HashMap<>();
      params.put("nickName", TokenManager.getInstance().getUserInfo().getNickName());
      params.put("classIdList", list);
      addSubscribe(RetrofitManager.execute(apiService.updateUserInfo(TokenManager.getInstance().getToken(), params), new RetrofitManager.Callback<Object>() {
        @Override
        public void onSuccess(Object response) {
          // The local list changes only after the server accepts the update; on error it is left
          // as it was and the error message is shown.
          classBeans.remove(bean);
          RxBus.getDefault().post(new NeedRefreshUserInfoEvent());
          ToastUtils.showLong(R.string.delete_class_success);
          dismissDialog();
        }

        @Override
        public void onError(int code, Throwable t) {
          dismissDialog();
          ToastUtils.showShort(t.getMessage());
        }
      }));
    }
  });

  public BindingCommand bindClick = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      startActivity(BindClassActivity.class);
    }
  });

  public MyClassViewModel(Application application) {
    super(application);
    init();
  }

  private void init() {
    apiService = RetrofitManager.getInstance().create(ApiService.class);

    UserInfoBean userInfoBean = TokenManager.getInstance().getUserInfo();
    // A class counts as present when the profile's class name is non-empty; this local boolean
    // shadows the field, which is why this.hasClass is used below.
    boolean hasClass = !TextUtils.isEmpty(userInfoBean.getClassName());
    this.hasClass.set(hasClass);
    classBeans.addAll(userInfoBean.getClassList());
    itemBinding.bindExtra(2, deleteCommand);
    registerEvents();
  }

  private void registerEvents() {
    addSubscribe(RxBus.getDefault().toObservable(UserInfoUpdateEvent.class)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<UserInfoUpdateEvent>() {
        @Override
        public void accept(UserInfoUpdateEvent event) throws Exception {
          MyClassViewModel.this.hasClass.set(!TextUtils.isEmpty(event.getUserInfoBean().getClassName()));
          // Clearing and refilling replaces the whole list with the event's profile instead of
          // merging, so the rows always match the latest user info.
          classBeans.clear();
          classBeans.addAll(event.getUserInfoBean().getClassList());
        }
      }));
  }
}
