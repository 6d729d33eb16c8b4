/*
 * Declares the batch add screen's word input and its included title bar binding, together with
 * factories that inflate activity_batch_add or bind an already inflated view to it. The overloads
 * without a component delegate to deprecated ones that take the default DataBindingComponent.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Holds the batch add screen views: the title bar and the word input.
 */
public abstract class ActivityBatchAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etWords;

  /**
   * A nested binding for the included title_bar layout rather than a view; its own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding title;

  /**
   * The subclass passes 1 local field, the title binding, which it watches for changes.
   */
  protected ActivityBatchAddBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etWords, TitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWords = etWords;
    this.title = title;
  }

  @NonNull
  public static ActivityBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<ActivityBatchAddBinding>inflateInternal(inflater, R.layout.activity_batch_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchAddBinding>inflateInternal(inflater, R.layout.activity_batch_add, null, false, component);
  }

  public static ActivityBatchAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for this layout id and binds it to view.
    return (ActivityBatchAddBinding)bind(component, view, R.layout.activity_batch_add);
  }
}
