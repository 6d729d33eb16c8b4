/*
 * Gives typed access to the three text views of the activity_new_word_study_finish layout. The
 * binding is built either by inflating that layout or by attaching to a view that was already
 * inflated. Each non-deprecated factory passes DataBindingUtil's default component to its
 * deprecated twin, and that twin hands the layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Holds the new word study finish screen views: the studied count and the two exits.
 */
public abstract class ActivityNewWordStudyFinishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBreak;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvStudyNum;

  /**
   * Stores the views the subclass has already pulled out of the view tree; the local field count
   * goes unchanged to ViewDataBinding and tells it how many observable fields the subclass
   * watches.
   */
  protected ActivityNewWordStudyFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvBreak, AppCompatTextView tvStar, AppCompatTextView tvStudyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBreak = tvBreak;
    this.tvStar = tvStar;
    this.tvStudyNum = tvStudyNum;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityNewWordStudyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWordStudyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewWordStudyFinishBinding>inflateInternal(inflater, R.layout.activity_new_word_study_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWordStudyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewWordStudyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that is not attached to any view group.
    return ViewDataBinding.<ActivityNewWordStudyFinishBinding>inflateInternal(inflater, R.layout.activity_new_word_study_finish, null, false, component);
  }

  public static ActivityNewWordStudyFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewWordStudyFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated elsewhere; the cast holds only if the view came from
    // activity_new_word_study_finish, because the binding class is picked by that layout id.
    return (ActivityNewWordStudyFinishBinding)bind(component, view, R.layout.activity_new_word_study_finish);
  }
}
