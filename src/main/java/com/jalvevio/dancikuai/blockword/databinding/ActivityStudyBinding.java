/*
 * Gives the study screen typed access to the id-carrying views of activity_study through public
 * final fields, each set once by the constructor from a subclass. Static inflate and bind methods
 * create a binding or attach one to an existing view. The shorter overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal
 * or bind with this layout id and cast the result to this type.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvevio.dancikuai.blockword.R;
import com.jalvevio.dancikuai.blockword.ui.widget.CustomFrameLayout;
import com.jalvevio.dancikuai.blockword.ui.widget.ExplainPage;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract because view lookup, dirty tracking and rebinding live in ActivityStudyBindingImpl;
 * this type holds only the fields and the factories.
 */
public abstract class ActivityStudyBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clBottomTips;

  @NonNull
  public final ConstraintLayout clNotKnow;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWordTime;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ExplainPage explainPage;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCutWord;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivWordDict;

  @NonNull
  public final AppCompatImageView ivWordExplain;

  @NonNull
  public final AppCompatImageView ivWordSpellPractice;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final ProgressBar progressNotKnow;

  @NonNull
  public final ProgressBar progressWordFamiliarity;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvNotKnow;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvSubTips;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final CustomFrameLayout viewGestureDetector;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass the views in
   * exactly this order. Swapping two of the same type, such as clTips and clTop, would still
   * compile but wire the wrong view. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ActivityStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ConstraintLayout clBottomTips, ConstraintLayout clNotKnow,
      ConstraintLayout clTips, ConstraintLayout clTop, ConstraintLayout clWordTime,
      LinearLayout dotsLayout, ExplainPage explainPage, Guideline guidelineHalf,
      AppCompatImageView ivBackground, AppCompatImageView ivClose, AppCompatImageView ivCutWord,
      AppCompatImageView ivMenu, AppCompatImageView ivWordDict, AppCompatImageView ivWordExplain,
      AppCompatImageView ivWordSpellPractice, LinearLayoutCompat llBottom,
      LottieAnimationView lottieConfetti, LottieAnimationView lottieStar,
      ProgressBar progressNotKnow, ProgressBar progressWordFamiliarity, AppCompatTextView tvLevel,
      AppCompatTextView tvNotKnow, AppCompatTextView tvPercentage, AppCompatTextView tvSubTips,
      AppCompatTextView tvTips, CustomFrameLayout viewGestureDetector, View viewMask,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.clBottomTips = clBottomTips;
    this.clNotKnow = clNotKnow;
    this.clTips = clTips;
    this.clTop = clTop;
    this.clWordTime = clWordTime;
    this.dotsLayout = dotsLayout;
    this.explainPage = explainPage;
    this.guidelineHalf = guidelineHalf;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivCutWord = ivCutWord;
    this.ivMenu = ivMenu;
    this.ivWordDict = ivWordDict;
    this.ivWordExplain = ivWordExplain;
    this.ivWordSpellPractice = ivWordSpellPractice;
    this.llBottom = llBottom;
    this.lottieConfetti = lottieConfetti;
    this.lottieStar = lottieStar;
    this.progressNotKnow = progressNotKnow;
    this.progressWordFamiliarity = progressWordFamiliarity;
    this.tvLevel = tvLevel;
    this.tvNotKnow = tvNotKnow;
    this.tvPercentage = tvPercentage;
    this.tvSubTips = tvSubTips;
    this.tvTips = tvTips;
    this.viewGestureDetector = viewGestureDetector;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true the inflated tree is added to
    // root, and when false root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_study and returns the binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so no parent
    // layout params are applied to the root.
    return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, null, false, component);
  }

  public static ActivityStudyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view is expected
    // to be the root of activity_study.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks up the binding for this view and layout id, and the cast assumes it is
    // an ActivityStudyBinding.
    return (ActivityStudyBinding)bind(component, view, R.layout.activity_study);
  }
}
