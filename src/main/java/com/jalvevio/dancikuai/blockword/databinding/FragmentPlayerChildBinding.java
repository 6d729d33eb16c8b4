/*
 * Abstract holder for the eight views of the fragment_player_child layout, with static factories
 * that inflate or bind that layout. Every entry point funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id, and those return the concrete subclass whose
 * constructor fills the fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;
import me.grantland.widget.AutofitTextView;

/**
 * Holds one word page of the player: the word, its phonetic and its definition.
 */
public abstract class FragmentPlayerChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDefinitionData;

  @NonNull
  public final LinearLayout llPhonetic;

  @NonNull
  public final AppCompatTextView tvDefinition;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvPhonetic;

  @NonNull
  public final AppCompatTextView tvPhoneticType;

  @NonNull
  public final AppCompatTextView tvShiYi;

  @NonNull
  public final AutofitTextView tvWord;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the views arrive
   * already cast in this parameter order. FragmentPlayerChildBindingImpl passes 0 and its own slot
   * mapping.
   */
  protected FragmentPlayerChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDefinitionData, LinearLayout llPhonetic, AppCompatTextView tvDefinition, AppCompatTextView tvNoData, AppCompatTextView tvPhonetic, AppCompatTextView tvPhoneticType, AppCompatTextView tvShiYi, AutofitTextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefinitionData = clDefinitionData;
    this.llPhonetic = llPhonetic;
    this.tvDefinition = tvDefinition;
    this.tvNoData = tvNoData;
    this.tvPhonetic = tvPhonetic;
    this.tvPhoneticType = tvPhoneticType;
    this.tvShiYi = tvShiYi;
    this.tvWord = tvWord;
  }

  @NonNull
  public static FragmentPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerChildBinding>inflateInternal(inflater, R.layout.fragment_player_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false, so the returned binding's root is not added anywhere and layout
    // params from a parent are not applied.
    return ViewDataBinding.<FragmentPlayerChildBinding>inflateInternal(inflater, R.layout.fragment_player_child, null, false, component);
  }

  public static FragmentPlayerChildBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_player_child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the cast narrows the ViewDataBinding result.
    return (FragmentPlayerChildBinding)bind(component, view, R.layout.fragment_player_child);
  }
}
