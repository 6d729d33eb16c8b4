/*
 * Declares the view fields of the activity_batch_action_word layout and the static factories that
 * inflate that layout or bind an already inflated view to it. Each overload without a component
 * passes the default DataBindingComponent to its deprecated twin, which does the work through
 * ViewDataBinding by layout id. The concrete subclass finds and casts the views and fills the
 * fields.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Holds the batch word screen views: the top bar actions and the word list.
 */
public abstract class ActivityBatchActionWordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvExport;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already found and cast, in alphabetical parameter order rather than layout order.
   */
  protected ActivityBatchActionWordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnAction, AppCompatImageView btnBack, AppCompatTextView btnSelect, RecyclerView recyclerView, AppCompatTextView tvExport, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnSelect = btnSelect;
    this.recyclerView = recyclerView;
    this.tvExport = tvExport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBatchActionWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchActionWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes by layout id, so the binding returned is the class registered for
    // activity_batch_action_word.
    return ViewDataBinding.<ActivityBatchActionWordBinding>inflateInternal(inflater, R.layout.activity_batch_action_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchActionWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchActionWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityBatchActionWordBinding>inflateInternal(inflater, R.layout.activity_batch_action_word, null, false, component);
  }

  public static ActivityBatchActionWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchActionWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for a view already inflated from this layout; the
    // result is cast to this type.
    return (ActivityBatchActionWordBinding)bind(component, view, R.layout.activity_batch_action_word);
  }
}
