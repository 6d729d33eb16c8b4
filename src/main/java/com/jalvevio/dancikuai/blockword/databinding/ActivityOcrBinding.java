/*
 * Gives typed access to the picture recognition layout: one image, two text views and the binding
 * of an included title bar. Instances come from inflating activity_ocr or from binding a view that
 * already exists. The non-deprecated factories fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which do the work through ViewDataBinding.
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

import com.jalvevio.dancikuai.blockword.R;

/**
 * Holds the picture recognition screen views: the title bar, the picture and its two actions.
 */
public abstract class ActivityOcrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOcr;

  /**
   * The included title bar arrives as its own binding, so its views are reached through this field
   * and not directly on this class.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AppCompatTextView tvChoosePic;

  @NonNull
  public final AppCompatTextView tvGoOcr;

  /**
   * Only stores the views the subclass has mapped; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityOcrBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivOcr, TitleBarBinding title, AppCompatTextView tvChoosePic, AppCompatTextView tvGoOcr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOcr = ivOcr;
    this.title = title;
    this.tvChoosePic = tvChoosePic;
    this.tvGoOcr = tvGoOcr;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOcrBinding>inflateInternal(inflater, R.layout.activity_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityOcrBinding>inflateInternal(inflater, R.layout.activity_ocr, null, false, component);
  }

  public static ActivityOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ocr.
    return (ActivityOcrBinding)bind(component, view, R.layout.activity_ocr);
  }
}
