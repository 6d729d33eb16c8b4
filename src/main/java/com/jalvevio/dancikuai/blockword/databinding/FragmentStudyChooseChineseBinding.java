/*
 * Holds final references to thirty-three views of the fragment_study_choose_chinese layout.
 * Instances come from static inflate overloads that pass R.layout.fragment_study_choose_chinese to
 * the data binding library, or from bind on a tree already inflated from it. A subclass sets every
 * field once through the protected constructor. Many views come in lettered groups, A to D plus
 * Next, split across container fields and text fields. There are thirteen ConstraintLayouts and
 * thirteen AppCompatTextViews in all. The binding assigns no text, listeners or visibility, so
 * callers must do that.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;

public abstract class FragmentStudyChooseChineseBinding extends ViewDataBinding {
  /**
   * A Guideline draws nothing; it only anchors constraints for sibling views.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView ivHideWord;

  /**
   * The only LinearLayoutCompat here; every other container field is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat llIsKnow;

  @NonNull
  public final ConstraintLayout llPhonetic;

  /**
   * First of llPortraitChooseA to D; each has a same-lettered tvPortraitChoose text field, but
   * nothing in the binding links a container to its text view.
   */
  @NonNull
  public final ConstraintLayout llPortraitChooseA;

  @NonNull
  public final ConstraintLayout llPortraitChooseB;

  @NonNull
  public final ConstraintLayout llPortraitChooseC;

  @NonNull
  public final ConstraintLayout llPortraitChooseD;

  /**
   * Pairs by name with tvPortraitChooseNext, just as portraitNotKnow pairs with tvPortraitNotKnow.
   */
  @NonNull
  public final ConstraintLayout llPortraitChooseNext;

  /**
   * portraitALayout to portraitDLayout are a second lettered set, separate from llPortraitChooseA
   * to D. Both sets are ConstraintLayout, so using one in place of the other compiles without
   * error.
   */
  @NonNull
  public final ConstraintLayout portraitALayout;

  @NonNull
  public final ConstraintLayout portraitBLayout;

  @NonNull
  public final ConstraintLayout portraitCLayout;

  @NonNull
  public final ConstraintLayout portraitChooseLayout;

  @NonNull
  public final ConstraintLayout portraitDLayout;

  @NonNull
  public final ConstraintLayout portraitNotKnow;

  /**
   * Same view as getRoot(), since a subclass passes the mapped root here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The binding attaches no adapter, so the caller must provide one.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvNoTrans;

  @NonNull
  public final AppCompatTextView tvPhonetic;

  @NonNull
  public final AppCompatTextView tvPortraitChooseA;

  @NonNull
  public final AppCompatTextView tvPortraitChooseB;

  @NonNull
  public final AppCompatTextView tvPortraitChooseC;

  @NonNull
  public final AppCompatTextView tvPortraitChooseD;

  @NonNull
  public final AppCompatTextView tvPortraitChooseNext;

  @NonNull
  public final AppCompatTextView tvPortraitNotKnow;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvStudyMethod;

  @NonNull
  public final AppCompatTextView tvWord;

  @NonNull
  public final AppCompatTextView tvWordTips;

  /**
   * viewSpace1 to viewSpace3 are typed as plain View, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  /**
   * Parameters follow field-name order, for example llPortraitChooseA to D, then
   * llPortraitChooseNext, then portraitALayout. With thirteen ConstraintLayout and thirteen
   * AppCompatTextView parameters, a shifted argument still compiles and binds a field to the wrong
   * view.
   */
  protected FragmentStudyChooseChineseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineHalf, AppCompatImageView ivHideWord,
      LinearLayoutCompat llIsKnow, ConstraintLayout llPhonetic,
      ConstraintLayout llPortraitChooseA, ConstraintLayout llPortraitChooseB,
      ConstraintLayout llPortraitChooseC, ConstraintLayout llPortraitChooseD,
      ConstraintLayout llPortraitChooseNext, ConstraintLayout portraitALayout,
      ConstraintLayout portraitBLayout, ConstraintLayout portraitCLayout,
      ConstraintLayout portraitChooseLayout, ConstraintLayout portraitDLayout,
      ConstraintLayout portraitNotKnow, ConstraintLayout rootLayout, RecyclerView rvHistory,
      AppCompatTextView tvLeft, AppCompatTextView tvNoTrans, AppCompatTextView tvPhonetic,
      AppCompatTextView tvPortraitChooseA, AppCompatTextView tvPortraitChooseB,
      AppCompatTextView tvPortraitChooseC, AppCompatTextView tvPortraitChooseD,
      AppCompatTextView tvPortraitChooseNext, AppCompatTextView tvPortraitNotKnow,
      AppCompatTextView tvRight, AppCompatTextView tvStudyMethod, AppCompatTextView tvWord,
      AppCompatTextView tvWordTips, View viewSpace1, View viewSpace2, View viewSpace3) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHalf = guidelineHalf;
    this.ivHideWord = ivHideWord;
    this.llIsKnow = llIsKnow;
    this.llPhonetic = llPhonetic;
    this.llPortraitChooseA = llPortraitChooseA;
    this.llPortraitChooseB = llPortraitChooseB;
    this.llPortraitChooseC = llPortraitChooseC;
    this.llPortraitChooseD = llPortraitChooseD;
    this.llPortraitChooseNext = llPortraitChooseNext;
    this.portraitALayout = portraitALayout;
    this.portraitBLayout = portraitBLayout;
    this.portraitCLayout = portraitCLayout;
    this.portraitChooseLayout = portraitChooseLayout;
    this.portraitDLayout = portraitDLayout;
    this.portraitNotKnow = portraitNotKnow;
    this.rootLayout = rootLayout;
    this.rvHistory = rvHistory;
    this.tvLeft = tvLeft;
    this.tvNoTrans = tvNoTrans;
    this.tvPhonetic = tvPhonetic;
    this.tvPortraitChooseA = tvPortraitChooseA;
    this.tvPortraitChooseB = tvPortraitChooseB;
    this.tvPortraitChooseC = tvPortraitChooseC;
    this.tvPortraitChooseD = tvPortraitChooseD;
    this.tvPortraitChooseNext = tvPortraitChooseNext;
    this.tvPortraitNotKnow = tvPortraitNotKnow;
    this.tvRight = tvRight;
    this.tvStudyMethod = tvStudyMethod;
    this.tvWord = tvWord;
    this.tvWordTips = tvWordTips;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
  }

  @NonNull
  public static FragmentStudyChooseChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyChooseChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params of the new tree.
    return ViewDataBinding.<FragmentStudyChooseChineseBinding>inflateInternal(inflater, R.layout.fragment_study_choose_chinese, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyChooseChineseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyChooseChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so getRoot() stays detached until the caller adds it.
    return ViewDataBinding.<FragmentStudyChooseChineseBinding>inflateInternal(inflater, R.layout.fragment_study_choose_chinese, null, false, component);
  }

  public static FragmentStudyChooseChineseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyChooseChineseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from
    // fragment_study_choose_chinese.
    return (FragmentStudyChooseChineseBinding)bind(component, view, R.layout.fragment_study_choose_chinese);
  }
}
