/*
 * Wraps the popup_study_menu layout so callers reach its seventeen named child views as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind finds every child
 * by resource ID and calls the private constructor only after all of them are found, so a returned
 * binding never holds a null field. A layout that lacks any of these IDs makes bind throw
 * NullPointerException naming that ID instead of returning. The binding keeps no other state; its
 * fields only point into the view tree that was handed to bind.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevio.dancikuai.blockword.R;

public final class PopupStudyMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * LinearLayoutCompat type rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five item containers are looked up first in bind, in declaration order, so a missing
   * container is reported before any icon, text view or line.
   */
  @NonNull
  public final ConstraintLayout itemEditWord;

  @NonNull
  public final ConstraintLayout itemStudySetting;

  @NonNull
  public final ConstraintLayout itemUseTeach;

  @NonNull
  public final ConstraintLayout itemWordCollection;

  @NonNull
  public final ConstraintLayout itemWordDelete;

  /**
   * Icons for the same five names; the text fields below cover only three of them, so there is no
   * text field for use-teach or word-delete.
   */
  @NonNull
  public final AppCompatImageView ivEditWord;

  @NonNull
  public final AppCompatImageView ivStudySetting;

  @NonNull
  public final AppCompatImageView ivUseTeach;

  @NonNull
  public final AppCompatImageView ivWordCollection;

  @NonNull
  public final AppCompatImageView ivWordDelete;

  /**
   * Typed as AppCompatTextView; a child of an unrelated class under one of these IDs fails the
   * generic assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEditWord;

  @NonNull
  public final AppCompatTextView tvIsCollectionWord;

  @NonNull
  public final AppCompatTextView tvStudySetting;

  /**
   * Plain View references looked up last in bind; being typed as View, they accept any widget
   * class under these IDs.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments unchecked and
   * relies on bind having rejected nulls.
   */
  private PopupStudyMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout itemEditWord, @NonNull ConstraintLayout itemStudySetting,
      @NonNull ConstraintLayout itemUseTeach, @NonNull ConstraintLayout itemWordCollection,
      @NonNull ConstraintLayout itemWordDelete, @NonNull AppCompatImageView ivEditWord,
      @NonNull AppCompatImageView ivStudySetting, @NonNull AppCompatImageView ivUseTeach,
      @NonNull AppCompatImageView ivWordCollection, @NonNull AppCompatImageView ivWordDelete,
      @NonNull AppCompatTextView tvEditWord, @NonNull AppCompatTextView tvIsCollectionWord,
      @NonNull AppCompatTextView tvStudySetting, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.itemEditWord = itemEditWord;
    this.itemStudySetting = itemStudySetting;
    this.itemUseTeach = itemUseTeach;
    this.itemWordCollection = itemWordCollection;
    this.itemWordDelete = itemWordDelete;
    this.ivEditWord = ivEditWord;
    this.ivStudySetting = ivStudySetting;
    this.ivUseTeach = ivUseTeach;
    this.ivWordCollection = ivWordCollection;
    this.ivWordDelete = ivWordDelete;
    this.tvEditWord = tvEditWord;
    this.tvIsCollectionWord = tvIsCollectionWord;
    this.tvStudySetting = tvStudySetting;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere; the caller has to add getRoot() itself.
   */
  @NonNull
  public static PopupStudyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStudyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attach is always false: inflating with
    // attach true would return the parent, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.popup_study_menu, parent, false);
    // A true flag needs a non-null parent, or parent.addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but it must be the popup_study_menu root, since its
   * LinearLayoutCompat cast comes only after all seventeen lookups succeed.
   */
  @NonNull
  public static PopupStudyMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID whose
    // lookup returned null. If item_use_teach and tv_edit_word are both absent, only
    // item_use_teach is reported, because it is checked first.
    missingId: {
      id = R.id.item_edit_word;
      ConstraintLayout itemEditWord = ViewBindings.findChildViewById(rootView, id);
      if (itemEditWord == null) {
        break missingId;
      }

      id = R.id.item_study_setting;
      ConstraintLayout itemStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemStudySetting == null) {
        break missingId;
      }

      id = R.id.item_use_teach;
      ConstraintLayout itemUseTeach = ViewBindings.findChildViewById(rootView, id);
      if (itemUseTeach == null) {
        break missingId;
      }

      id = R.id.item_word_collection;
      ConstraintLayout itemWordCollection = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCollection == null) {
        break missingId;
      }

      id = R.id.item_word_delete;
      ConstraintLayout itemWordDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemWordDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit_word;
      AppCompatImageView ivEditWord = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWord == null) {
        break missingId;
      }

      id = R.id.iv_study_setting;
      AppCompatImageView ivStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivStudySetting == null) {
        break missingId;
      }

      id = R.id.iv_use_teach;
      AppCompatImageView ivUseTeach = ViewBindings.findChildViewById(rootView, id);
      if (ivUseTeach == null) {
        break missingId;
      }

      id = R.id.iv_word_collection;
      AppCompatImageView ivWordCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivWordCollection == null) {
        break missingId;
      }

      id = R.id.iv_word_delete;
      AppCompatImageView ivWordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivWordDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_word;
      AppCompatTextView tvEditWord = ViewBindings.findChildViewById(rootView, id);
      if (tvEditWord == null) {
        break missingId;
      }

      id = R.id.tv_is_collection_word;
      AppCompatTextView tvIsCollectionWord = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCollectionWord == null) {
        break missingId;
      }

      id = R.id.tv_study_setting;
      AppCompatTextView tvStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStudySetting == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new PopupStudyMenuBinding((LinearLayoutCompat) rootView, itemEditWord,
          itemStudySetting, itemUseTeach, itemWordCollection, itemWordDelete, ivEditWord,
          ivStudySetting, ivUseTeach, ivWordCollection, ivWordDelete, tvEditWord,
          tvIsCollectionWord, tvStudySetting, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName turns the int ID back into package:type/entry form, so the message reads,
    // for example, Missing required view with ID:
    // com.jalvevio.dancikuai.blockword:id/item_edit_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
