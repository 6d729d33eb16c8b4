/*
 * Holds the typed views of activity_study_book_info as public final fields set once in the
 * constructor: a back image, two text views, a ShadowLayout, the root layouts and a RecyclerView
 * of words. The static inflate overloads add the default component when none is given and end in
 * ViewDataBinding.inflateInternal with this layout id. bind wraps an already inflated root instead
 * of inflating a new one.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivityStudyBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShadowLayout shadowStudyThisBook;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWordEnter;

  @NonNull
  public final RecyclerView wordsList;

  /**
   * A subclass must pass the views in this parameter order; clTopLayout and rootLayout share a
   * type, so swapping them would compile yet wire the wrong view.
   */
  protected ActivityStudyBookInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopLayout, AppCompatImageView ivBack,
      ConstraintLayout rootLayout, ShadowLayout shadowStudyThisBook, AppCompatTextView tvTitle,
      AppCompatTextView tvWordEnter, RecyclerView wordsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.shadowStudyThisBook = shadowStudyThisBook;
    this.tvTitle = tvTitle;
    this.tvWordEnter = tvWordEnter;
    this.wordsList = wordsList;
  }

  @NonNull
  public static ActivityStudyBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudyBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyBookInfoBinding>inflateInternal(inflater, R.layout.activity_study_book_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityStudyBookInfoBinding>inflateInternal(inflater, R.layout.activity_study_book_info, null, false, component);
  }

  public static ActivityStudyBookInfoBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of activity_study_book_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyBookInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind finds the binding for this view and layout id, and the cast assumes that
    // type.
    return (ActivityStudyBookInfoBinding)bind(component, view, R.layout.activity_study_book_info);
  }
}
