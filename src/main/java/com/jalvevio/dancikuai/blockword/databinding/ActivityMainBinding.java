/*
 * Gives home-screen code typed references to twelve named views of activity_main. These range from
 * the background image and mask to the list, its refresh container and four text views. The static
 * factories either pass the default binding component to their deprecated siblings or call
 * inflateInternal and bind with the layout id. The protected constructor only copies the
 * references its subclass pulls from the mapped slots.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the home screen views: the word grid, its refresh layout, the top bar icons and the study entries.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivDrawer;

  @NonNull
  public final AppCompatImageView ivLookBook;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvRandomLearn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWordNew;

  @NonNull
  public final AppCompatTextView tvWordReview;

  @NonNull
  public final View viewMask;

  /**
   * Parameters follow alphabetical field order, so bookList comes first although it sits deep in
   * the layout. The four text views share one type, so misordering them would compile unnoticed.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bookList, AppCompatImageView ivBackground, AppCompatImageView ivDrawer, AppCompatImageView ivLookBook, AppCompatImageView ivMenu, LinearLayout llTopView, SmartRefreshLayout swipeRefreshLayout, AppCompatTextView tvRandomLearn, AppCompatTextView tvTitle, AppCompatTextView tvWordNew, AppCompatTextView tvWordReview, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookList = bookList;
    this.ivBackground = ivBackground;
    this.ivDrawer = ivDrawer;
    this.ivLookBook = ivLookBook;
    this.ivMenu = ivMenu;
    this.llTopView = llTopView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRandomLearn = tvRandomLearn;
    this.tvTitle = tvTitle;
    this.tvWordNew = tvWordNew;
    this.tvWordReview = tvWordReview;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root, for example as
    // activity content.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the activity_main layout id, and the cast assumes the view came from that
    // layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
