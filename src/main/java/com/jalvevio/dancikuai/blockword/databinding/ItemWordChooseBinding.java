/*
 * Binds the item_word_choose layout, whose ConstraintLayout root holds one required text view,
 * tv_word_choose. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * for that child and either builds the binding or throws, naming the missing id.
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

public final class ItemWordChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself rather than looking up a
   * child, so this field needs no id check.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvWordChoose;

  private ItemWordChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView tvWordChoose) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvWordChoose = tvWordChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the inflater is told not to attach, so attaching
    // follows attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_word_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordChooseBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_word_choose;
      AppCompatTextView tvWordChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvWordChoose == null) {
        break missingId;
      }

      return new ItemWordChooseBinding((ConstraintLayout) rootView, itemLayout, tvWordChoose);
    }
    // id still holds R.id.tv_word_choose here, because that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
