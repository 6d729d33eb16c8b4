/*
 * Binds the item_word_example_dictionary layout, a ConstraintLayout root with three required text
 * views: tv_chinese_example, tv_example and tv_source. The inflate overloads produce a root view
 * and pass it to bind. bind finds the three children in order and stops at the first absent one
 * with a NullPointerException naming it. The fields are final and are set only in the private
 * constructor, which bind calls once all lookups succeed.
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

public final class ItemWordExampleDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChineseExample;

  @NonNull
  public final AppCompatTextView tvExample;

  @NonNull
  public final AppCompatTextView tvSource;

  private ItemWordExampleDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChineseExample, @NonNull AppCompatTextView tvExample,
      @NonNull AppCompatTextView tvSource) {
    this.rootView = rootView;
    this.tvChineseExample = tvChineseExample;
    this.tvExample = tvExample;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordExampleDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordExampleDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, leaving that
    // to the check below.
    View root = inflater.inflate(R.layout.item_word_example_dictionary, parent, false);
    // A true flag with a null parent would fail at addView, so callers passing true must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordExampleDictionaryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so when the block is left early, id is the
      // one that failed; for example, a layout lacking only tv_source exits with id set to
      // R.id.tv_source.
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

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // Only reached with all three children found; the ConstraintLayout cast throws if the root
      // has another type.
      return new ItemWordExampleDictionaryBinding((ConstraintLayout) rootView, tvChineseExample,
          tvExample, tvSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
