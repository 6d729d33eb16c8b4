/*
 * Wraps the list_item_preset_book_label layout, whose root is the label TextView itself. bind only
 * checks for null and casts, so tvLabel and getRoot return the same view.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvevio.dancikuai.blockword.R;

public final class ListItemPresetBookLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private ListItemPresetBookLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPresetBookLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPresetBookLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only shapes root's layout params. A true flag then adds root to
    // parent, and throws if parent is null.
    View root = inflater.inflate(R.layout.list_item_preset_book_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPresetBookLabelBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException for a null root despite the @NonNull
    // marking.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    TextView tvLabel = (TextView) rootView;

    return new ListItemPresetBookLabelBinding((TextView) rootView, tvLabel);
  }
}
