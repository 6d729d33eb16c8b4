/*
 * Gives code typed references to the views of the activity_setting_new layout, so callers reach
 * them without looking each one up by id. The abstract class holds one final field per view that
 * has an id, plus the included title bar's own binding object. A concrete subclass fills these
 * fields once, through the protected constructor. The static inflate overloads build the view tree
 * from R.layout.activity_setting_new, and the bind overloads wrap a tree that is already inflated.
 * Each short overload passes DataBindingUtil's default component on to the matching longer
 * overload.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivitySettingNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clBuyVip;

  @NonNull
  public final LinearLayoutCompat clMenu;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llAboutUs;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final LinearLayoutCompat llDataSync;

  @NonNull
  public final LinearLayoutCompat llOther;

  @NonNull
  public final LinearLayoutCompat llStarsUs;

  @NonNull
  public final LinearLayoutCompat llWallpaper;

  @NonNull
  public final ShadowLayout shadowAboutUs;

  @NonNull
  public final ShadowLayout shadowBuyVip;

  @NonNull
  public final ShadowLayout shadowDataSync;

  @NonNull
  public final ShadowLayout shadowOther;

  @NonNull
  public final ShadowLayout shadowStarsUs;

  @NonNull
  public final ShadowLayout shadowUserInfo;

  @NonNull
  public final ShadowLayout shadowWallpaper;

  /**
   * Holds the binding object of the included title_bar layout, not a View; its own fields give
   * access to the title bar's views.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvUserAccount;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 1, the slot that watches title. The view arguments arrive in the same order as the fields, and
   * each is stored once and never reassigned.
   */
  protected ActivitySettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clBuyVip, LinearLayoutCompat clMenu, ConstraintLayout clUserInfo,
      ShapeableImageView ivHead, LinearLayoutCompat llAboutUs, LinearLayoutCompat llAccount,
      LinearLayoutCompat llDataSync, LinearLayoutCompat llOther, LinearLayoutCompat llStarsUs,
      LinearLayoutCompat llWallpaper, ShadowLayout shadowAboutUs, ShadowLayout shadowBuyVip,
      ShadowLayout shadowDataSync, ShadowLayout shadowOther, ShadowLayout shadowStarsUs,
      ShadowLayout shadowUserInfo, ShadowLayout shadowWallpaper, TitleBarBinding title,
      AppCompatTextView tvChannel, AppCompatTextView tvUserAccount, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyVip = clBuyVip;
    this.clMenu = clMenu;
    this.clUserInfo = clUserInfo;
    this.ivHead = ivHead;
    this.llAboutUs = llAboutUs;
    this.llAccount = llAccount;
    this.llDataSync = llDataSync;
    this.llOther = llOther;
    this.llStarsUs = llStarsUs;
    this.llWallpaper = llWallpaper;
    this.shadowAboutUs = shadowAboutUs;
    this.shadowBuyVip = shadowBuyVip;
    this.shadowDataSync = shadowDataSync;
    this.shadowOther = shadowOther;
    this.shadowStarsUs = shadowStarsUs;
    this.shadowUserInfo = shadowUserInfo;
    this.shadowWallpaper = shadowWallpaper;
    this.title = title;
    this.tvChannel = tvChannel;
    this.tvUserAccount = tvUserAccount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_new and returns the binding matched to
    // that layout's root, cast to this type.
    return ViewDataBinding.<ActivitySettingNewBinding>inflateInternal(inflater, R.layout.activity_setting_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters and is
    // left detached until the caller adds it, for example with setContentView.
    return ViewDataBinding.<ActivitySettingNewBinding>inflateInternal(inflater, R.layout.activity_setting_new, null, false, component);
  }

  public static ActivitySettingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_setting_new, since the binding is looked up by this
    // layout id before the cast.
    return (ActivitySettingNewBinding)bind(component, view, R.layout.activity_setting_new);
  }
}
