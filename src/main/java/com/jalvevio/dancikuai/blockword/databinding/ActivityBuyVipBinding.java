/*
 * Gives typed, final references to the views of the activity_buy_vip layout, along with the static
 * entry points that produce them. Each inflate overload either forwards to its deprecated sibling
 * with the default binding component or calls inflateInternal with the layout id. The bind pair
 * does the same for a view that is already inflated. The protected constructor only stores the
 * references its subclass pulls out of the mapped view array, and passes the component, root and
 * local field count to the base class. The fields are final, so a caller may keep them for as long
 * as it keeps the binding.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Holds the membership screen views: the title bar, the three offers and the purchase notice and status.
 */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemForeverVip;

  @NonNull
  public final ConstraintLayout itemTryout;

  @NonNull
  public final ConstraintLayout itemYearsVip;

  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvBuyNotice;

  @NonNull
  public final AppCompatTextView tvBuyStatus;

  @NonNull
  public final AppCompatTextView tvForeverVip;

  @NonNull
  public final AppCompatTextView tvMfsy;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final AppCompatTextView tvTryoutTime;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvYearsVip;

  @NonNull
  public final AppCompatTextView tvYndyhy;

  @NonNull
  public final AppCompatTextView tvZshy;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position. Swapping two text views of the same type would still compile
   * but would route each reference to the wrong view.
   */
  protected ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemForeverVip, ConstraintLayout itemTryout, ConstraintLayout itemYearsVip, TitleBarBinding title, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tvBuyNotice, AppCompatTextView tvBuyStatus, AppCompatTextView tvForeverVip, AppCompatTextView tvMfsy, AppCompatTextView tvTopTitle, AppCompatTextView tvTryoutTime, AppCompatTextView tvVip, AppCompatTextView tvYearsVip, AppCompatTextView tvYndyhy, AppCompatTextView tvZshy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemForeverVip = itemForeverVip;
    this.itemTryout = itemTryout;
    this.itemYearsVip = itemYearsVip;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBuyNotice = tvBuyNotice;
    this.tvBuyStatus = tvBuyStatus;
    this.tvForeverVip = tvForeverVip;
    this.tvMfsy = tvMfsy;
    this.tvTopTitle = tvTopTitle;
    this.tvTryoutTime = tvTryoutTime;
    this.tvVip = tvVip;
    this.tvYearsVip = tvYearsVip;
    this.tvYndyhy = tvYndyhy;
    this.tvZshy = tvZshy;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached and without container
    // layout parameters, so the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, and the cast holds only when the view was
    // inflated from activity_buy_vip.
    return (ActivityBuyVipBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}
