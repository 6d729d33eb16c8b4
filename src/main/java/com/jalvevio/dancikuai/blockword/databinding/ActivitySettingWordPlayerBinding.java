/*
 * Gives typed access to the views of activity_setting_word_player: three rows for player mode,
 * player speed and voice type, each with a ShadowLayout wrapper and a text view, plus the included
 * title bar binding. A concrete subclass sets every field once through the protected constructor.
 * The inflate overloads create the layout from its resource, and the bind overloads attach to an
 * existing root. The short overloads pass DataBindingUtil's default component on to the longer
 * ones.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivitySettingWordPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemPlayerMode;

  @NonNull
  public final LinearLayoutCompat itemPlayerSpeed;

  @NonNull
  public final LinearLayoutCompat itemVoiceType;

  @NonNull
  public final ShadowLayout shadowItemPlayerMode;

  @NonNull
  public final ShadowLayout shadowItemPlayerSpeed;

  @NonNull
  public final ShadowLayout shadowItemVoiceType;

  /**
   * Holds the binding of the included title_bar layout rather than a view, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AppCompatTextView tvPlayerMode;

  @NonNull
  public final AppCompatTextView tvPlayerSpeed;

  @NonNull
  public final AppCompatTextView tvVoiceType;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve for child bindings
   * such as title. The views arrive in field order and are assigned once.
   */
  protected ActivitySettingWordPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemPlayerMode, LinearLayoutCompat itemPlayerSpeed,
      LinearLayoutCompat itemVoiceType, ShadowLayout shadowItemPlayerMode,
      ShadowLayout shadowItemPlayerSpeed, ShadowLayout shadowItemVoiceType, TitleBarBinding title,
      AppCompatTextView tvPlayerMode, AppCompatTextView tvPlayerSpeed,
      AppCompatTextView tvVoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPlayerMode = itemPlayerMode;
    this.itemPlayerSpeed = itemPlayerSpeed;
    this.itemVoiceType = itemVoiceType;
    this.shadowItemPlayerMode = shadowItemPlayerMode;
    this.shadowItemPlayerSpeed = shadowItemPlayerSpeed;
    this.shadowItemVoiceType = shadowItemVoiceType;
    this.title = title;
    this.tvPlayerMode = tvPlayerMode;
    this.tvPlayerSpeed = tvPlayerSpeed;
    this.tvVoiceType = tvVoiceType;
  }

  @NonNull
  public static ActivitySettingWordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingWordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_word_player and returns the binding for
    // its root.
    return ViewDataBinding.<ActivitySettingWordPlayerBinding>inflateInternal(inflater, R.layout.activity_setting_word_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingWordPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingWordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters; the caller
    // is responsible for attaching it.
    return ViewDataBinding.<ActivitySettingWordPlayerBinding>inflateInternal(inflater, R.layout.activity_setting_word_player, null, false, component);
  }

  public static ActivitySettingWordPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingWordPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_setting_word_player, because the binding is found by
    // this layout id before the cast.
    return (ActivitySettingWordPlayerBinding)bind(component, view, R.layout.activity_setting_word_player);
  }
}
