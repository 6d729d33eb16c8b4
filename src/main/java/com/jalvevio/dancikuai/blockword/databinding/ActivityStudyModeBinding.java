/*
 * Holds typed references to the five switches, the spacer view and the included title bar binding
 * of the activity_study_mode layout, plus static inflate and bind factories. Every factory reaches
 * the data binding runtime with that layout id and returns the result cast to this type.
 * ActivityStudyModeBindingImpl fills the fields from the slots it maps out of the view tree.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivityStudyModeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchCardReversal;

  @NonNull
  public final SwitchCompat switchClassicChoose;

  @NonNull
  public final SwitchCompat switchClassicChooseWord;

  @NonNull
  public final SwitchCompat switchQuickStudy;

  @NonNull
  public final SwitchCompat switchSaysParaphrasing;

  /**
   * This field is the binding of the included title_bar layout rather than a View. The Impl
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final View viewSpace1;

  /**
   * The Impl passes arguments in field order. All five switches share the SwitchCompat type, so a
   * swapped argument would compile and bind a field to the wrong switch.
   */
  protected ActivityStudyModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchCardReversal, SwitchCompat switchClassicChoose,
      SwitchCompat switchClassicChooseWord, SwitchCompat switchQuickStudy,
      SwitchCompat switchSaysParaphrasing, TitleBarBinding title, View viewSpace1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCardReversal = switchCardReversal;
    this.switchClassicChoose = switchClassicChoose;
    this.switchClassicChooseWord = switchClassicChooseWord;
    this.switchQuickStudy = switchQuickStudy;
    this.switchSaysParaphrasing = switchSaysParaphrasing;
    this.title = title;
    this.viewSpace1 = viewSpace1;
  }

  /**
   * Delegates to the deprecated overload with the default DataBindingComponent. With attachToRoot
   * false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityStudyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyModeBinding>inflateInternal(inflater, R.layout.activity_study_mode, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityStudyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyModeBinding>inflateInternal(inflater, R.layout.activity_study_mode, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one. The cast assumes the view was inflated from
   * activity_study_mode.
   */
  public static ActivityStudyModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyModeBinding)bind(component, view, R.layout.activity_study_mode);
  }
}
