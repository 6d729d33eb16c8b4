/*
 * Data-binding base for the item_book_list_label layout, holding its single label text view. The
 * overloads without a component take DataBindingUtil's default one and forward to the deprecated
 * overloads. Those overloads inflate or bind through ViewDataBinding using the layout id.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public abstract class ItemBookListLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * _localFieldCount is passed through to tell the base class how many observable fields a
   * subclass tracks.
   */
  protected ItemBookListLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemBookListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library so the result is the binding registered for
    // item_book_list_label, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBookListLabelBinding>inflateInternal(inflater, R.layout.item_book_list_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no container layout params and is returned detached.
    return ViewDataBinding.<ItemBookListLabelBinding>inflateInternal(inflater, R.layout.item_book_list_label, null, false, component);
  }

  public static ItemBookListLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookListLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_book_list_label layout for the cast to hold.
    return (ItemBookListLabelBinding)bind(component, view, R.layout.item_book_list_label);
  }
}
