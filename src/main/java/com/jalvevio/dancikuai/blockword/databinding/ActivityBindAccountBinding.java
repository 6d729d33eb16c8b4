/*
 * Declares the bind account screen's fields, etAccount, etPassword, btnClearAccount, btnLogin and
 * the included title bar binding, plus factories that inflate activity_bind_account or bind an
 * already inflated view. The overloads without a component pass the default DataBindingComponent
 * to deprecated twins, which look up the binding class by layout id.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Holds the bind account screen views: the title bar, the account and password inputs and the bind button.
 */
public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClearAccount;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * A nested binding for the included title_bar layout rather than a view.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * Parameters come in alphabetical order, not layout order; the subclass maps its slots onto
   * them.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnClearAccount, AppCompatTextView btnLogin, AppCompatEditText etAccount, AppCompatEditText etPassword, TitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearAccount = btnClearAccount;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.title = title;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from this layout for the lookup to yield this binding type.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
