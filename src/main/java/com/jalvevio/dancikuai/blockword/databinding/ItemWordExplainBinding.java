/*
 * Binds the item_word_explain layout, a ConstraintLayout root holding the single required text
 * view tv_explain. Instances come only from inflate or bind, which verifies the child before
 * calling the private constructor.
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

public final class ItemWordExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvExplain;

  private ItemWordExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvExplain) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root carries no parent-specific layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching is done by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordExplainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // tv_explain is the one required child; if findChildViewById returns null, control jumps
      // past the return to the exception.
      id = R.id.tv_explain;
      AppCompatTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the inflated or passed
      // view has some other type.
      return new ItemWordExplainBinding((ConstraintLayout) rootView, tvExplain);
    }
    // Turns R.id.tv_explain into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
