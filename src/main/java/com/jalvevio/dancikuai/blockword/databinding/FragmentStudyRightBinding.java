/*
 * Gives typed access to the fragment_study_right layout: a root ConstraintLayout, a RecyclerView
 * of sentence pairs and a no-data text. The static inflate and bind overloads pass
 * R.layout.fragment_study_right to ViewDataBinding, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Abstract holder whose three final fields are set once by the constructor.
 */
public abstract class FragmentStudyRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvSentencePair;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Views must arrive in this order: root, list, then no-data text.
   */
  protected FragmentStudyRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView rvSentencePair, AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvSentencePair = rvSentencePair;
    this.tvNoData = tvNoData;
  }

  /**
   * Uses the default component. Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentStudyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyRightBinding>inflateInternal(inflater, R.layout.fragment_study_right, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout params stay unresolved until the caller
   * adds the view.
   */
  @Deprecated
  @NonNull
  public static FragmentStudyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyRightBinding>inflateInternal(inflater, R.layout.fragment_study_right, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static FragmentStudyRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyRightBinding)bind(component, view, R.layout.fragment_study_right);
  }
}
