/*
 * Gives typed access to the views of activity_setting_word_dictation: two row layouts with their
 * text views, four switches, and the included title bar binding. A concrete subclass sets each
 * field once through the protected constructor. The inflate overloads build the layout from its
 * resource, and the bind overloads attach to a root that is already inflated. The short overloads
 * supply DataBindingUtil's default component and delegate to the longer ones.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivitySettingWordDictationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemPlayerMode;

  @NonNull
  public final LinearLayout itemVoiceType;

  @NonNull
  public final SwitchCompat switchAutoNextWord;

  @NonNull
  public final SwitchCompat switchAutoVoice;

  @NonNull
  public final SwitchCompat switchShowDescOnClick;

  @NonNull
  public final SwitchCompat switchShowPhonetic;

  /**
   * Holds the binding of the included title_bar layout, not a view; the title bar's views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvPlayerMode;

  @NonNull
  public final TextView tvVoiceType;

  /**
   * _localFieldCount sizes the base class's observed slots; the subclass passes 1, the slot that
   * watches title.
   */
  protected ActivitySettingWordDictationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemPlayerMode, LinearLayout itemVoiceType,
      SwitchCompat switchAutoNextWord, SwitchCompat switchAutoVoice, SwitchCompat switchShowDescOnClick,
      SwitchCompat switchShowPhonetic, TitleBarBinding title, TextView tvPlayerMode,
      TextView tvVoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlayerMode = itemPlayerMode;
    this.itemVoiceType = itemVoiceType;
    this.switchAutoNextWord = switchAutoNextWord;
    this.switchAutoVoice = switchAutoVoice;
    this.switchShowDescOnClick = switchShowDescOnClick;
    this.switchShowPhonetic = switchShowPhonetic;
    this.title = title;
    this.tvPlayerMode = tvPlayerMode;
    this.tvVoiceType = tvVoiceType;
  }

  @NonNull
  public static ActivitySettingWordDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingWordDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_word_dictation and returns the binding
    // matched to that layout's root.
    return ViewDataBinding.<ActivitySettingWordDictationBinding>inflateInternal(inflater, R.layout.activity_setting_word_dictation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingWordDictationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingWordDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached and without parent layout parameters;
    // the caller must place it.
    return ViewDataBinding.<ActivitySettingWordDictationBinding>inflateInternal(inflater, R.layout.activity_setting_word_dictation, null, false, component);
  }

  public static ActivitySettingWordDictationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingWordDictationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_setting_word_dictation, since the binding is found by
    // this layout id before the cast.
    return (ActivitySettingWordDictationBinding)bind(component, view, R.layout.activity_setting_word_dictation);
  }
}
