/*
 * Wraps the view tree of the popup_drawer_word_book layout, holding the root and eight named child
 * views as final fields so callers reach them without their own lookups. Either inflate overload
 * inflates the layout and hands the root to bind. Bind resolves each child in a fixed order and
 * builds the holder only when all are found; otherwise it throws, naming the first absent ID. Once
 * built, the fields never change.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvevio.dancikuai.blockword.R;

public final class PopupDrawerWordBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadParent;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field instead of
   * looking up a child, so it is never a separate view.
   */
  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final AppCompatTextView ivAddWordBook;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final RecyclerView rvAiBook;

  @NonNull
  public final RecyclerView rvWordBook;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private PopupDrawerWordBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadParent, @NonNull ConstraintLayout fl,
      @NonNull AppCompatTextView ivAddWordBook, @NonNull ShapeableImageView ivHead,
      @NonNull AppCompatImageView ivSetting, @NonNull RecyclerView rvAiBook,
      @NonNull RecyclerView rvWordBook, @NonNull AppCompatTextView tvName, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clHeadParent = clHeadParent;
    this.fl = fl;
    this.ivAddWordBook = ivAddWordBook;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.rvAiBook = rvAiBook;
    this.rvWordBook = rvWordBook;
    this.tvName = tvName;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrawerWordBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrawerWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent then only supplies layout params. Attaching is
    // done by hand below so that bind receives the layout's own root rather than the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.popup_drawer_word_book, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDrawerWordBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing view. The checks run top to bottom and stop there.
    missingId: {
      id = R.id.cl_head_parent;
      // The result is cast to the variable's type, so a view with this ID but of another class
      // throws ClassCastException instead of counting as missing.
      ConstraintLayout clHeadParent = ViewBindings.findChildViewById(rootView, id);
      if (clHeadParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout fl = (ConstraintLayout) rootView;

      id = R.id.iv_add_word_book;
      AppCompatTextView ivAddWordBook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWordBook == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_ai_book;
      RecyclerView rvAiBook = ViewBindings.findChildViewById(rootView, id);
      if (rvAiBook == null) {
        break missingId;
      }

      id = R.id.rv_word_book;
      RecyclerView rvWordBook = ViewBindings.findChildViewById(rootView, id);
      if (rvWordBook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new PopupDrawerWordBookBinding((ConstraintLayout) rootView, clHeadParent, fl,
          ivAddWordBook, ivHead, ivSetting, rvAiBook, rvWordBook, tvName, viewEmpty);
    }
    // Reached only through a break. For example, if iv_setting is absent but cl_head_parent,
    // iv_add_word_book and iv_head exist, id is R.id.iv_setting and the message ends with that
    // ID's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
