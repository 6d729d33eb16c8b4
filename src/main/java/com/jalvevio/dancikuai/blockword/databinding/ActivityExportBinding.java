/*
 * Exposes the views of activity_export as typed final fields: an editable field, a label and the
 * included title_bar binding. It offers static factories that inflate or bind that layout.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent(), and all of
 * them resolve through R.layout.activity_export.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivityExportBinding extends ViewDataBinding {
  /**
   * Plain EditText; nothing in this binding fills or reads its text.
   */
  @NonNull
  public final EditText etWords;

  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvLabel;

  /**
   * There is no rootLayout field here; the root is reached through getRoot().
   */
  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWords, TitleBarBinding title, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWords = etWords;
    this.title = title;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead. 
   */
  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityExportBinding)ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead. 
   */
  @Deprecated
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the caller must place binding.getRoot() into a hierarchy itself.
    return (ActivityExportBinding)ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, bindingComponent);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead. 
   */
  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from R.layout.activity_export.
    return (ActivityExportBinding)bind(bindingComponent, view, R.layout.activity_export);
  }
}
