/*
 * Gives typed access to the views of the word dictation screen. These include the title row, the
 * label area, the answer EditText, the action buttons, a HorizontalProgressView and a
 * KeyboardView, all under a FrameLayout root. A subclass passes every view through the protected
 * constructor, and the fields keep them for the life of the binding. Callers get an instance from
 * inflate or bind. Each overload without a component supplies DataBindingUtil's default and
 * forwards to the overload that takes one, which works with R.layout.activity_word_dictation.
 * Unlike the other screens here, this layout includes no title bar binding, and its title row
 * views are plain fields.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hijamoya.keyboardview.KeyboardView;
import com.jalvevio.dancikuai.blockword.R;
import com.jalvevio.dancikuai.blockword.ui.widget.HorizontalProgressView;

public abstract class ActivityWordDictationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnNextWord;

  @NonNull
  public final TextView btnRewrite;

  /**
   * The field name begins with btn, but its type is the HorizontalProgressView widget from the
   * ui.widget package.
   */
  @NonNull
  public final HorizontalProgressView btnWordProgress;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * A plain EditText is used for the answer entry.
   */
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ImageFilterView ivSetting;

  /**
   * An on-screen keyboard widget from the keyboardview library sits in the layout alongside
   * etAnswer.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final ConstraintLayout rlLabelWrap;

  /**
   * This is the layout's root view, passed in like any other field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each argument is stored as given. Many arguments share TextView, so the subclass must keep
   * this order or views land in the wrong fields without any error.
   */
  protected ActivityWordDictationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAnswer, TextView btnNextWord, TextView btnRewrite,
      HorizontalProgressView btnWordProgress, ConstraintLayout clTitle, EditText etAnswer,
      ImageFilterView ivBack, ImageFilterView ivSetting, KeyboardView keyboardView,
      ConstraintLayout rlLabelWrap, FrameLayout rootLayout, TextView tvDesc, TextView tvLabel,
      TextView tvPhonetic, TextView tvPosition, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
    this.btnNextWord = btnNextWord;
    this.btnRewrite = btnRewrite;
    this.btnWordProgress = btnWordProgress;
    this.clTitle = clTitle;
    this.etAnswer = etAnswer;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.keyboardView = keyboardView;
    this.rlLabelWrap = rlLabelWrap;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvPhonetic = tvPhonetic;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWordDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dictation layout into root, adding it only when attachToRoot is true.
    return ViewDataBinding.<ActivityWordDictationBinding>inflateInternal(inflater, R.layout.activity_word_dictation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordDictationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached for the caller to place.
    return ViewDataBinding.<ActivityWordDictationBinding>inflateInternal(inflater, R.layout.activity_word_dictation, null, false, component);
  }

  public static ActivityWordDictationBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordDictationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_word_dictation. The cast
    // relies on that layout.
    return (ActivityWordDictationBinding)bind(component, view, R.layout.activity_word_dictation);
  }
}
