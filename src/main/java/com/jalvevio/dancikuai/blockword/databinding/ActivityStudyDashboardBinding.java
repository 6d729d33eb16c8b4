/*
 * Declares typed public references to the views of the activity_study_dashboard layout, plus
 * static factories that produce an instance of this type. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind and casts the result to this type. The fields are final and set once in the
 * constructor, so callers read views from them instead of calling findViewById.
 * ActivityStudyDashboardBindingImpl supplies the constructor arguments from the slots it maps out
 * of the view tree.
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

import com.jalvevio.dancikuai.blockword.R;
import com.jalvevio.dancikuai.blockword.ui.widget.SegmentedColorProgressBarView;

import me.grantland.widget.AutofitTextView;

public abstract class ActivityStudyDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLearning;

  @NonNull
  public final ConstraintLayout clMyData;

  @NonNull
  public final AppCompatImageView ivChangeBook;

  @NonNull
  public final SegmentedColorProgressBarView segmentedColorProgress;

  /**
   * This field is the binding of the included title_bar layout, not a View, and its own fields
   * reach the title bar's views. The Impl forwards invalidation, pending-binding checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AutofitTextView tvCurBook;

  @NonNull
  public final AppCompatTextView tvStudyNum;

  @NonNull
  public final AppCompatTextView tvTodayStudyTime;

  @NonNull
  public final AppCompatTextView tvTotalStudyDay;

  @NonNull
  public final AppCompatTextView tvTotalStudyTime;

  @NonNull
  public final AppCompatTextView tvTotalWordNum;

  @NonNull
  public final AppCompatTextView tvWoDeShuJu;

  @NonNull
  public final AppCompatTextView tvZhengZaiXueXi;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  @NonNull
  public final View viewSpace4;

  /**
   * The subclass passes views it has already located, in exactly this parameter order.
   * _localFieldCount tells the base class how many observed fields to track, and the Impl passes 1
   * for title. Nine parameters are AppCompatTextView, so swapping two of them would still compile
   * but would point fields at the wrong views.
   */
  protected ActivityStudyDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLearning, ConstraintLayout clMyData, AppCompatImageView ivChangeBook,
      SegmentedColorProgressBarView segmentedColorProgress, TitleBarBinding title,
      AutofitTextView tvCurBook, AppCompatTextView tvStudyNum, AppCompatTextView tvTodayStudyTime,
      AppCompatTextView tvTotalStudyDay, AppCompatTextView tvTotalStudyTime,
      AppCompatTextView tvTotalWordNum, AppCompatTextView tvWoDeShuJu,
      AppCompatTextView tvZhengZaiXueXi, View viewSpace1, View viewSpace2, View viewSpace3,
      View viewSpace4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLearning = clLearning;
    this.clMyData = clMyData;
    this.ivChangeBook = ivChangeBook;
    this.segmentedColorProgress = segmentedColorProgress;
    this.title = title;
    this.tvCurBook = tvCurBook;
    this.tvStudyNum = tvStudyNum;
    this.tvTodayStudyTime = tvTodayStudyTime;
    this.tvTotalStudyDay = tvTotalStudyDay;
    this.tvTotalStudyTime = tvTotalStudyTime;
    this.tvTotalWordNum = tvTotalWordNum;
    this.tvWoDeShuJu = tvWoDeShuJu;
    this.tvZhengZaiXueXi = tvZhengZaiXueXi;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
    this.viewSpace4 = viewSpace4;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ActivityStudyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyDashboardBinding>inflateInternal(inflater, R.layout.activity_study_dashboard, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root view itself, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityStudyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyDashboardBinding>inflateInternal(inflater, R.layout.activity_study_dashboard, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast in the
   * two-argument overload assumes the view came from activity_study_dashboard.
   */
  public static ActivityStudyDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyDashboardBinding)bind(component, view, R.layout.activity_study_dashboard);
  }
}
