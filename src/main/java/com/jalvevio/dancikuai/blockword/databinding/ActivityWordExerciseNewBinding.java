/*
 * Gives typed access to the views of the newer word exercise screen. These include the included
 * title bar's binding, the answer AppCompatEditText with a KeyboardView, the eye icon, the text
 * views for phonetic, translation, error and exercise count, a bottom ConstraintLayout and two
 * spacer views. A subclass passes them through the protected constructor, where they are stored in
 * final fields. Callers obtain an instance through inflate or bind. Each overload without a
 * component supplies DataBindingUtil's default and forwards to the overload that takes one, which
 * inflates or binds R.layout.activity_word_exercise_new.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hijamoya.keyboardview.KeyboardView;
import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivityWordExerciseNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatEditText etAnswer;

  /**
   * This is an AppCompatImageView, separate from the text fields.
   */
  @NonNull
  public final AppCompatImageView ivIsEye;

  @NonNull
  public final KeyboardView keyboardView;

  /**
   * This holds the included title bar's binding, not a View. Its own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvExerciseNum;

  @NonNull
  public final AppCompatTextView tvPhonetic;

  @NonNull
  public final AppCompatTextView tvSplitTransList;

  /**
   * viewSpace1 and viewSpace2 are typed as plain View, so a subclass may pass any view class for
   * them.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  /**
   * Arguments are stored in declaration order. Four AppCompatTextView parameters sit together, so
   * a reordered call would silently swap them.
   */
  protected ActivityWordExerciseNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, AppCompatEditText etAnswer,
      AppCompatImageView ivIsEye, KeyboardView keyboardView, TitleBarBinding title,
      AppCompatTextView tvError, AppCompatTextView tvExerciseNum, AppCompatTextView tvPhonetic,
      AppCompatTextView tvSplitTransList, View viewSpace1, View viewSpace2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.etAnswer = etAnswer;
    this.ivIsEye = ivIsEye;
    this.keyboardView = keyboardView;
    this.title = title;
    this.tvError = tvError;
    this.tvExerciseNum = tvExerciseNum;
    this.tvPhonetic = tvPhonetic;
    this.tvSplitTransList = tvSplitTransList;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  @NonNull
  public static ActivityWordExerciseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordExerciseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the exercise layout under root. attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ActivityWordExerciseNewBinding>inflateInternal(inflater, R.layout.activity_word_exercise_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordExerciseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordExerciseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityWordExerciseNewBinding>inflateInternal(inflater, R.layout.activity_word_exercise_new, null, false, component);
  }

  public static ActivityWordExerciseNewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordExerciseNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_word_exercise_new. The cast
    // depends on that layout.
    return (ActivityWordExerciseNewBinding)bind(component, view, R.layout.activity_word_exercise_new);
  }
}
