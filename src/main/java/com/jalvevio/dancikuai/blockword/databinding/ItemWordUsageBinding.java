/*
 * Binds the item_word_usage layout, a ConstraintLayout root with two required text views,
 * tv_colloc and tv_sents. Inflation passes the new root to bind, which checks tv_colloc and then
 * tv_sents. bind returns a binding only if both exist and otherwise throws, naming the first
 * absent one.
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

public final class ItemWordUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvColloc;

  @NonNull
  public final AppCompatTextView tvSents;

  private ItemWordUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvColloc, @NonNull AppCompatTextView tvSents) {
    this.rootView = rootView;
    this.tvColloc = tvColloc;
    this.tvSents = tvSents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no
    // container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false regardless of attachToParent, so the view is added, if at all,
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.item_word_usage, parent, false);
    // A true flag requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordUsageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // id is set before each lookup so that an early exit leaves it on the view that was not
      // found, tv_colloc here.
      id = R.id.tv_colloc;
      AppCompatTextView tvColloc = ViewBindings.findChildViewById(rootView, id);
      if (tvColloc == null) {
        break missingId;
      }

      id = R.id.tv_sents;
      AppCompatTextView tvSents = ViewBindings.findChildViewById(rootView, id);
      if (tvSents == null) {
        break missingId;
      }

      // Both children exist; the root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemWordUsageBinding((ConstraintLayout) rootView, tvColloc, tvSents);
    }
    // Resource name of the first missing view, R.id.tv_colloc or R.id.tv_sents, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
