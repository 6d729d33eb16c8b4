/*
 * Gives typed access to the views of the AI word explanation screen, one final field per view with
 * an id, plus the included title bar's binding. A subclass supplies every reference through the
 * protected constructor. The static inflate and bind overloads are the ways callers obtain an
 * instance. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that take one, which inflate or bind R.layout.activity_word_ai_explain.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivityWordAiExplainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBuyVip;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final ShadowLayout shadowWordEnter;

  /**
   * This holds the included title bar's binding rather than a View, and the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AppCompatTextView tvBuyVip;

  @NonNull
  public final AppCompatTextView tvLoading;

  /**
   * This is a plain TextView, while the other text fields are AppCompatTextView. A subclass must
   * pass a matching type.
   */
  @NonNull
  public final TextView tvMarkwon;

  @NonNull
  public final AppCompatTextView tvVipTips;

  @NonNull
  public final View viewLine;

  /**
   * Each view passed in is stored as given. The subclass must pass the views in this exact
   * parameter order, because several share a type and a swap would not be caught.
   */
  protected ActivityWordAiExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBuyVip, NestedScrollView nsv, RecyclerView rvLabel,
      ShadowLayout shadowWordEnter, TitleBarBinding title, AppCompatTextView tvBuyVip,
      AppCompatTextView tvLoading, TextView tvMarkwon, AppCompatTextView tvVipTips, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyVip = clBuyVip;
    this.nsv = nsv;
    this.rvLabel = rvLabel;
    this.shadowWordEnter = shadowWordEnter;
    this.title = title;
    this.tvBuyVip = tvBuyVip;
    this.tvLoading = tvLoading;
    this.tvMarkwon = tvMarkwon;
    this.tvVipTips = tvVipTips;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityWordAiExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordAiExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the explain layout under root. attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<ActivityWordAiExplainBinding>inflateInternal(inflater, R.layout.activity_word_ai_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordAiExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordAiExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left unattached. For example,
    // inflate(inflater) ends up here with the default component.
    return ViewDataBinding.<ActivityWordAiExplainBinding>inflateInternal(inflater, R.layout.activity_word_ai_explain, null, false, component);
  }

  public static ActivityWordAiExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordAiExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated. The cast assumes the
    // view came from activity_word_ai_explain.
    return (ActivityWordAiExplainBinding)bind(component, view, R.layout.activity_word_ai_explain);
  }
}
