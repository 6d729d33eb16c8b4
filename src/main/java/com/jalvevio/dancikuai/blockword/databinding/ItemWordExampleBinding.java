/*
 * Binds the item_word_example layout to two required text views, tv_chinese_example and
 * tv_example, under a ConstraintLayout root. Inflation goes through bind, which looks the two up
 * in that order and throws if either is absent. A returned binding therefore never holds a null
 * view.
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

public final class ItemWordExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChineseExample;

  @NonNull
  public final AppCompatTextView tvExample;

  private ItemWordExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChineseExample, @NonNull AppCompatTextView tvExample) {
    this.rootView = rootView;
    this.tvChineseExample = tvChineseExample;
    this.tvExample = tvExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordExampleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // tv_chinese_example is checked first: if both views are missing, the error names
      // tv_chinese_example, not tv_example.
      id = R.id.tv_chinese_example;
      AppCompatTextView tvChineseExample = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseExample == null) {
        break missingId;
      }

      id = R.id.tv_example;
      AppCompatTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      // Both lookups passed; the root cast fails with ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ItemWordExampleBinding((ConstraintLayout) rootView, tvChineseExample, tvExample);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
