/*
 * Gives typed access to the two RecyclerViews of the fragment_study_book_child layout, rvBookList
 * and rvLabel. A caller gets an instance by inflating the layout through the static inflate
 * overloads, which pass R.layout.fragment_study_book_child to the data binding library. The other
 * way is to wrap an already inflated tree with bind. The overloads without a component use
 * DataBindingUtil's default one, which may be null.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;

public abstract class FragmentStudyBookChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Both RecyclerViews share one type, so a subclass that swapped the two arguments would still
   * compile; the order here decides which field gets which view.
   */
  protected FragmentStudyBookChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBookList, RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBookList = rvBookList;
    this.rvLabel = rvLabel;
  }

  @NonNull
  public static FragmentStudyBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyBookChildBinding>inflateInternal(inflater, R.layout.fragment_study_book_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyBookChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so getRoot() must be added to a container by the caller.
    return ViewDataBinding.<FragmentStudyBookChildBinding>inflateInternal(inflater, R.layout.fragment_study_book_child, null, false, component);
  }

  public static FragmentStudyBookChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyBookChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_study_book_child.
    return (FragmentStudyBookChildBinding)bind(component, view, R.layout.fragment_study_book_child);
  }

}
