/*
 * Wraps the list_item_preset_book_word layout, a FrameLayout with an info icon and a word
 * TextView. Both inflate overloads end in bind, which resolves the two children by id, iv_info
 * then tv_word. It throws on the first one absent, naming its resource.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Fields are final and set only by the private constructor via bind, so a binding always holds
 * both children.
 */
public final class ListItemPresetBookWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvWord;

  private ListItemPresetBookWordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPresetBookWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPresetBookWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-specific layout params on root.
    // Attaching is left to the flag check, which throws if parent is null.
    View root = inflater.inflate(R.layout.list_item_preset_book_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPresetBookWordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // If both lookups succeed but the root is not a FrameLayout, this cast throws
      // ClassCastException.
      return new ListItemPresetBookWordBinding((FrameLayout) rootView, ivInfo, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
