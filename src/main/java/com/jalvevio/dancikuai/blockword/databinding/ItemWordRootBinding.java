/*
 * Binds the item_word_root layout, a ConstraintLayout root with two required text views,
 * tv_rel_pos and tv_word_info. The inflate overloads create the root and call bind, which checks
 * the two children in that order. bind throws a NullPointerException naming the first one missing,
 * and otherwise returns a binding whose final fields point into that view tree.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevio.dancikuai.blockword.R;

public final class ItemWordRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRelPos;

  @NonNull
  public final AppCompatTextView tvWordInfo;

  private ItemWordRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRelPos, @NonNull AppCompatTextView tvWordInfo) {
    this.rootView = rootView;
    this.tvRelPos = tvRelPos;
    this.tvWordInfo = tvWordInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only for layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.item_word_root, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a container is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordRootBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // tv_rel_pos is looked up before tv_word_info, so if both are absent the exception names
      // tv_rel_pos.
      id = R.id.tv_rel_pos;
      AppCompatTextView tvRelPos = ViewBindings.findChildViewById(rootView, id);
      if (tvRelPos == null) {
        break missingId;
      }

      id = R.id.tv_word_info;
      AppCompatTextView tvWordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWordInfo == null) {
        break missingId;
      }

      // Both children were found; casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new ItemWordRootBinding((ConstraintLayout) rootView, tvRelPos, tvWordInfo);
    }
    // id holds whichever lookup failed last, resolved here to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
