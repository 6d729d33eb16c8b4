/*
 * Gives typed access to the five views that the activity_ocr_result layout exposes by id, so
 * callers need no findViewById or casts. Every static factory ends in ViewDataBinding with
 * R.layout.activity_ocr_result: inflate builds the view tree and its binding together, while bind
 * attaches to a root that was already inflated.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Abstract and never built directly: the object returned by inflate or bind is a subclass whose
 * constructor supplies every view. Each field is final, so a reference stays fixed for the
 * binding's lifetime.
 */
public abstract class ActivityOcrResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow field-name order, and a subclass must pass the views in exactly this order.
   */
  protected ActivityOcrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageFilterView ivBack, RecyclerView rvWord, TextView tvRightTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvWord = rvWord;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOcrResultBinding>inflateInternal(inflater, R.layout.activity_ocr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout_ attributes on the root
    // element have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOcrResultBinding>inflateInternal(inflater, R.layout.activity_ocr_result, null, false, component);
  }

  public static ActivityOcrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOcrResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOcrResultBinding)bind(component, view, R.layout.activity_ocr_result);
  }
}
