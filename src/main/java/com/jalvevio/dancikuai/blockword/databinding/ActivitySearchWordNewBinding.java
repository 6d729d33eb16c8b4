/*
 * Same seven-view shape as ActivitySearchStudyBookBinding, but tied to activity_search_word_new.
 * The two classes share only ViewDataBinding as a parent, so neither can be cast to the other. The
 * factories inflate and bind in one step, or bind an existing root, and each delegates with this
 * layout's id.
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
public abstract class ActivitySearchWordNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A plain ImageView, while ivBack is an AppCompatImageView, so only ivBack offers the AppCompat
   * image methods without a cast.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order, and a subclass must keep it.
   */
  protected ActivitySearchWordNewBinding(Object _bindingComponent, View _root,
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
  public static ActivitySearchWordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordNewBinding>inflateInternal(inflater, R.layout.activity_search_word_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchWordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchWordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchWordNewBinding>inflateInternal(inflater, R.layout.activity_search_word_new, null, false, component);
  }

  public static ActivitySearchWordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchWordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search_word_new tree. The cast narrows the
    // ViewDataBinding that bind returns.
    return (ActivitySearchWordNewBinding)bind(component, view, R.layout.activity_search_word_new);
  }
}
