/*
 * Gives typed, non-null access to seven views of activity_search_study_book by id, among them a
 * ClearEditText from the app's widget package and a RecyclerView. Callers get it from inflate,
 * which builds the tree and the binding together, or from bind on a root inflated before. Every
 * path reaches ViewDataBinding with R.layout.activity_search_study_book.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;
import com.jalvevio.dancikuai.blockword.ui.widget.ClearEditText;

/**
 * Abstract: the subclass for this layout fills each final field once, in its constructor.
 */
public abstract class ActivitySearchStudyBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Typed as ClearEditText, so an element of another class at this id fails its cast when the
   * binding is built.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass them in that order.
   */
  protected ActivitySearchStudyBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopLayout, ClearEditText etSearch,
      AppCompatImageView ivBack, ImageView ivSearch, RecyclerView rvSearchList,
      AppCompatTextView tvSearch, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLayout = clTopLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvSearchList = rvSearchList;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivitySearchStudyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStudyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStudyBookBinding>inflateInternal(inflater, R.layout.activity_search_study_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchStudyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: nothing adds the new tree to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchStudyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchStudyBookBinding>inflateInternal(inflater, R.layout.activity_search_study_book, null, false, component);
  }

  public static ActivitySearchStudyBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchStudyBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast is needed because bind returns
    // ViewDataBinding.
    return (ActivitySearchStudyBookBinding)bind(component, view, R.layout.activity_search_study_book);
  }
}
