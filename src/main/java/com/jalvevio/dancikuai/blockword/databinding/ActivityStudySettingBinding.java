/*
 * Exposes the views of the activity_study_setting layout as final public fields. They are two
 * LinearLayoutCompat rows, seven SwitchCompat toggles, one text view, a spacer and the included
 * title bar binding. Static inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view that is already inflated. Each
 * call returns an instance whose fields ActivityStudySettingBindingImpl fills from mapped slots.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivityStudySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llStudyMethod;

  @NonNull
  public final LinearLayoutCompat llWallpaper;

  @NonNull
  public final SwitchCompat switchAutoVoice;

  @NonNull
  public final SwitchCompat switchFaceSmiling;

  @NonNull
  public final SwitchCompat switchFinishKeepOnNextWord;

  @NonNull
  public final SwitchCompat switchGoodComment;

  @NonNull
  public final SwitchCompat switchHideWord;

  @NonNull
  public final SwitchCompat switchIdentifySong;

  @NonNull
  public final SwitchCompat switchRightAutoNextWord;

  /**
   * This field is the binding of the included title_bar layout, not a View. The Impl forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AppCompatTextView tvCurStudyMethod;

  @NonNull
  public final View viewSpace1;

  /**
   * Seven SwitchCompat parameters sit side by side, so their order must match the Impl's casts
   * exactly. A swap would compile and silently bind one switch's field to another view.
   */
  protected ActivityStudySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llStudyMethod, LinearLayoutCompat llWallpaper,
      SwitchCompat switchAutoVoice, SwitchCompat switchFaceSmiling,
      SwitchCompat switchFinishKeepOnNextWord, SwitchCompat switchGoodComment,
      SwitchCompat switchHideWord, SwitchCompat switchIdentifySong,
      SwitchCompat switchRightAutoNextWord, TitleBarBinding title,
      AppCompatTextView tvCurStudyMethod, View viewSpace1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStudyMethod = llStudyMethod;
    this.llWallpaper = llWallpaper;
    this.switchAutoVoice = switchAutoVoice;
    this.switchFaceSmiling = switchFaceSmiling;
    this.switchFinishKeepOnNextWord = switchFinishKeepOnNextWord;
    this.switchGoodComment = switchGoodComment;
    this.switchHideWord = switchHideWord;
    this.switchIdentifySong = switchIdentifySong;
    this.switchRightAutoNextWord = switchRightAutoNextWord;
    this.title = title;
    this.tvCurStudyMethod = tvCurStudyMethod;
    this.viewSpace1 = viewSpace1;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityStudySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudySettingBinding>inflateInternal(inflater, R.layout.activity_study_setting, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityStudySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudySettingBinding>inflateInternal(inflater, R.layout.activity_study_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast assumes that view came from activity_study_setting.
   */
  public static ActivityStudySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudySettingBinding)bind(component, view, R.layout.activity_study_setting);
  }
}
