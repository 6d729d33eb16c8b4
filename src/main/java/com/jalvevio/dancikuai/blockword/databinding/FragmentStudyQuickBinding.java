/*
 * Gives typed access to the views of the fragment_study_quick layout: the word and its phonetic
 * text, a hide-word icon, a history RecyclerView, tip, method and no-translation texts, and a
 * ShadowLayout around a practice-count text. The static inflate and bind overloads pass
 * R.layout.fragment_study_quick to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The class only stores views that a concrete subclass
 * locates and passes to the protected constructor.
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

/**
 * Abstract holder; instances come from inflate or bind. Each field is final and set once.
 */
public abstract class FragmentStudyQuickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHideWord;

  /**
   * Despite the ll prefix, this is a ConstraintLayout, not a LinearLayout; code that casts it or
   * its layout params must use the ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout llPhonetic;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the list view itself is held here. Its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Typed as the ShadowLayout library view, so callers get its own API without a cast.
   */
  @NonNull
  public final ShadowLayout shadowPracticeNum;

  @NonNull
  public final AppCompatTextView tvNoTrans;

  @NonNull
  public final AppCompatTextView tvPhonetic;

  @NonNull
  public final AppCompatTextView tvPracticeNum;

  @NonNull
  public final AppCompatTextView tvStudyMethod;

  @NonNull
  public final AppCompatTextView tvUseTeach;

  @NonNull
  public final AppCompatTextView tvWord;

  @NonNull
  public final AppCompatTextView tvWordTips;

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  /**
   * The subclass supplies views in exactly this parameter order. Same-typed views, such as the
   * several AppCompatTextViews, would be swapped silently if the order drifted.
   */
  protected FragmentStudyQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHideWord, ConstraintLayout llPhonetic, ConstraintLayout rootLayout,
      RecyclerView rvHistory, ShadowLayout shadowPracticeNum, AppCompatTextView tvNoTrans,
      AppCompatTextView tvPhonetic, AppCompatTextView tvPracticeNum, AppCompatTextView tvStudyMethod,
      AppCompatTextView tvUseTeach, AppCompatTextView tvWord, AppCompatTextView tvWordTips,
      View viewSpace1, View viewSpace2, View viewSpace3) {
    // Records the component, root and observable field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHideWord = ivHideWord;
    this.llPhonetic = llPhonetic;
    this.rootLayout = rootLayout;
    this.rvHistory = rvHistory;
    this.shadowPracticeNum = shadowPracticeNum;
    this.tvNoTrans = tvNoTrans;
    this.tvPhonetic = tvPhonetic;
    this.tvPracticeNum = tvPracticeNum;
    this.tvStudyMethod = tvStudyMethod;
    this.tvUseTeach = tvUseTeach;
    this.tvWord = tvWord;
    this.tvWordTips = tvWordTips;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentStudyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_study_quick and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentStudyQuickBinding>inflateInternal(inflater, R.layout.fragment_study_quick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentStudyQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means layout params are not resolved until the caller attaches the
    // view.
    return ViewDataBinding.<FragmentStudyQuickBinding>inflateInternal(inflater, R.layout.fragment_study_quick, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FragmentStudyQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for the fragment_study_quick layout id.
    return (FragmentStudyQuickBinding)bind(component, view, R.layout.fragment_study_quick);
  }
}
