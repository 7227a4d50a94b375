/*
 * Holds direct references to the socket test screen's views: the urlInput EditText, the result
 * TextView and eight further TextViews, from btnHttp to sendMsg. It declares no layout variable
 * and observes nothing, so this class never pushes data into those views. Every static inflate and
 * bind method ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.activity_socket_test.
 */
package com.zalmevik.syxs.hiedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmevik.syxs.hiedu.R;

/**
 * Base binding for R.layout.activity_socket_test: the address input, the test buttons and the result text.
 */
public abstract class ActivitySocketTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHttp;

  @NonNull
  public final TextView btnLocal;

  @NonNull
  public final TextView copyResult;

  @NonNull
  public final TextView disconnectHttp;

  @NonNull
  public final TextView disconnectLocal;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView sendAuth;

  @NonNull
  public final TextView sendMsg;

  /**
   * The only editable view; this class neither reads nor writes its text.
   */
  @NonNull
  public final EditText urlInput;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivitySocketTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHttp,
      TextView btnLocal,
      TextView copyResult,
      TextView disconnectHttp,
      TextView disconnectLocal,
      TextView filter,
      TextView result,
      TextView sendAuth,
      TextView sendMsg,
      EditText urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHttp = btnHttp;
    this.btnLocal = btnLocal;
    this.copyResult = copyResult;
    this.disconnectHttp = disconnectHttp;
    this.disconnectLocal = disconnectLocal;
    this.filter = filter;
    this.result = result;
    this.sendAuth = sendAuth;
    this.sendMsg = sendMsg;
    this.urlInput = urlInput;
  }

  @NonNull
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; the four-argument overload that takes a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocketTestBinding>inflateInternal(inflater, R.layout.activity_socket_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocketTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocketTestBinding>inflateInternal(inflater, R.layout.activity_socket_test, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_socket_test instead of inflating a new one, using
   * the default component.
   */
  public static ActivitySocketTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocketTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already laid out from activity_socket_test; the cast assumes
    // the view came from that layout.
    return (ActivitySocketTestBinding)bind(component, view, R.layout.activity_socket_test);
  }
}
