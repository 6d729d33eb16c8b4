/*
 * Exposes the views of the fragment_study_say_paraphrasing layout as typed final fields and offers
 * static factories that inflate or bind that layout through the data binding library. The abstract
 * class only holds the references; a concrete subclass supplies every view through the protected
 * constructor after it has located them. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call inflateInternal
 * or bind with this layout's id.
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

import com.jalvevio.dancikuai.blockword.R;

public abstract class FragmentStudySayParaphrasingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVoiceLayout;

  @NonNull
  public final AppCompatImageView ivHideWord;

  @NonNull
  public final AppCompatImageView ivMicSwitch;

  @NonNull
  public final ConstraintLayout llPhonetic;

  /**
   * Root of the layout. The subclass fills it from index 0 of its mapped view array instead of
   * looking it up by a child id like the other fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvMicTips;

  @NonNull
  public final AppCompatTextView tvNoTrans;

  @NonNull
  public final AppCompatTextView tvPhonetic;

  @NonNull
  public final AppCompatTextView tvStudyMethod;

  @NonNull
  public final AppCompatTextView tvVoiceText;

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

  @NonNull
  public final View viewSpace4;

  /**
   * Parameter order decides which view lands in which field, so a subclass must pass the views in
   * exactly this order. _localFieldCount tells the base class how many observable fields will be
   * tracked.
   */
  protected FragmentStudySayParaphrasingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVoiceLayout, AppCompatImageView ivHideWord,
      AppCompatImageView ivMicSwitch, ConstraintLayout llPhonetic, ConstraintLayout rootLayout,
      RecyclerView rvHistory, AppCompatTextView tvMicTips, AppCompatTextView tvNoTrans,
      AppCompatTextView tvPhonetic, AppCompatTextView tvStudyMethod, AppCompatTextView tvVoiceText,
      AppCompatTextView tvWord, AppCompatTextView tvWordTips, View viewSpace1, View viewSpace2,
      View viewSpace3, View viewSpace4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVoiceLayout = clVoiceLayout;
    this.ivHideWord = ivHideWord;
    this.ivMicSwitch = ivMicSwitch;
    this.llPhonetic = llPhonetic;
    this.rootLayout = rootLayout;
    this.rvHistory = rvHistory;
    this.tvMicTips = tvMicTips;
    this.tvNoTrans = tvNoTrans;
    this.tvPhonetic = tvPhonetic;
    this.tvStudyMethod = tvStudyMethod;
    this.tvVoiceText = tvVoiceText;
    this.tvWord = tvWord;
    this.tvWordTips = tvWordTips;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
    this.viewSpace4 = viewSpace4;
  }

  @NonNull
  public static FragmentStudySayParaphrasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudySayParaphrasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater. With root null there is no parent, so the flag has
    // nothing to attach to.
    return ViewDataBinding.<FragmentStudySayParaphrasingBinding>inflateInternal(inflater, R.layout.fragment_study_say_paraphrasing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudySayParaphrasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudySayParaphrasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentStudySayParaphrasingBinding>inflateInternal(inflater, R.layout.fragment_study_say_paraphrasing, null, false, component);
  }

  public static FragmentStudySayParaphrasingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudySayParaphrasingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for this layout id and casts it. For the cast to hold, the
    // view must be the root of this layout.
    return (FragmentStudySayParaphrasingBinding)bind(component, view, R.layout.fragment_study_say_paraphrasing);
  }
}
