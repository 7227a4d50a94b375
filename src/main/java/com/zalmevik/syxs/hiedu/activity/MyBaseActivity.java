/*
 * Base activity for the app's screens: it sets a translucent, light status bar, provides a shared
 * loading popup and a progress dialog, and adds a start-for-result helper. Each dialog is built on
 * first use and kept in a field so later calls reuse it, and dismissDialog closes whichever of the
 * two exists.
 */
package com.zalmevik.syxs.hiedu.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalmevik.syxs.hiedu.dialog.CenterLoadingDialog;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

public abstract class MyBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
  /**
   * Null until the first showProgressDialog call, then reused on every later call.
   */
  private MaterialDialog processDialog;

  private CenterLoadingDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the window already exists; subclasses can override setStatusBar
    // to change or skip this styling.
    setStatusBar();
  }

  protected void setStatusBar() {
    StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    StatusBarUtil.setTranslucentForImageView(this, 0, null);
    StatusBarUtil.setLightMode(this);
  }

  @Override
  public void showDialog(String title) {
    // Reuse path: only the message changes on the existing popup before it is shown again.
    if (dialog != null) {
      dialog.setToast(title).show();
    } else {
      dialog = new CenterLoadingDialog(this, title);

      new XPopup.Builder(this)
        .dismissOnTouchOutside(false)
        .hasShadowBg(true)
        .asCustom(dialog)
        .show();
    }
  }

  @Override
  public void dismissDialog() {
    if (dialog != null) {
      dialog.dismiss();
    }
    if (processDialog != null) {
      processDialog.dismiss();
    }
  }

  protected void showProgressDialog(String content) {
    showProgressDialog(content, null);
  }

  /**
   * The negative-button callback is attached only when the dialog is first built; later calls just
   * replace the content text and show it again.
   */
  protected void showProgressDialog(String content, MaterialDialog.SingleButtonCallback callback) {
    if (processDialog != null) {
      processDialog.setContent(content);
      processDialog.show();
    } else {
      processDialog = MaterialDialogUtils.showIndeterminateProgressDialog(this, content, true)
        .onNegative(callback)
        .show();
    }
  }

  /**
   * Extras are optional, and the result comes back through onActivityResult under requestCode.
   */
  protected void startActivity(Class<?> clz, Bundle extras, int requestCode) {
    Intent intent = new Intent(this, clz);
    if (extras != null) {
      intent.putExtras(extras);
    }
    startActivityForResult(intent, requestCode);
  }
}
