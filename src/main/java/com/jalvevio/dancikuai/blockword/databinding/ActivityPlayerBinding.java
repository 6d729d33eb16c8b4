/*
 * Gives typed, non-null access to the eleven views that activity_player exposes by id: image
 * views, a text view, frame and linear containers, and one plain View. Callers obtain it through
 * inflate, which builds the tree and the binding together, or through bind, which wraps an
 * existing root. Both delegate to ViewDataBinding with R.layout.activity_player.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Abstract: a concrete subclass maps the inflated views onto these final fields once, in its
 * constructor.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ImageFilterView ivSetting;

  @NonNull
  public final AppCompatImageView ivWordNext;

  @NonNull
  public final AppCompatImageView ivWordPrevious;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Views arrive in alphabetical field order. Four parameters share AppCompatImageView and two
   * share ImageFilterView, so a subclass that swaps two of them still compiles but binds the wrong
   * view to a field.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout frameLayout, ImageFilterView ivBack,
      AppCompatImageView ivBackground, AppCompatImageView ivPlay, ImageFilterView ivSetting,
      AppCompatImageView ivWordNext, AppCompatImageView ivWordPrevious,
      LinearLayoutCompat llBottom, AppCompatTextView tvTitle, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivPlay = ivPlay;
    this.ivSetting = ivSetting;
    this.ivWordNext = ivWordNext;
    this.ivWordPrevious = ivWordPrevious;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_player into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not resolved against one,
    // and the caller must add the returned view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_player tree. bind returns the base ViewDataBinding
    // type, hence the cast.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
