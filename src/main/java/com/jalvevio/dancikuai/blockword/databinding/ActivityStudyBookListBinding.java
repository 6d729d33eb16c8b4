/*
 * Holds the typed views of activity_study_book_list as public final fields set once by a subclass
 * constructor: a title bar with back and search ImageFilterViews, a title text, a TabLayout and a
 * ViewPager2. The inflate and bind overloads add the default component when none is given and
 * reach ViewDataBinding.inflateInternal or bind with this layout id, casting the result to this
 * type.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivityStudyBookListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ImageFilterView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is part of the contract with the subclass; ivBack and ivSearch share a type,
   * so swapping them would still compile but attach the wrong view.
   */
  protected ActivityStudyBookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageFilterView ivBack,
      ImageFilterView ivSearch, TabLayout tabLayout, AppCompatTextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStudyBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudyBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only lends
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyBookListBinding>inflateInternal(inflater, R.layout.activity_study_book_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityStudyBookListBinding>inflateInternal(inflater, R.layout.activity_study_book_list, null, false, component);
  }

  public static ActivityStudyBookListBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind finds the binding for this view and layout id, and the cast assumes that
    // type.
    return (ActivityStudyBookListBinding)bind(component, view, R.layout.activity_study_book_list);
  }
}
