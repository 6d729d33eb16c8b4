/*
 * Wraps the view tree of the popup_main_menu layout, whose root is a LinearLayoutCompat. It holds
 * thirteen children as final fields: six ConstraintLayout items, six AppCompatImageView icons and
 * one plain View. The inflate overloads create the tree and pass its root to bind, which looks up
 * each child once in a fixed order and constructs the holder only when every lookup succeeds. If
 * any child is absent, bind throws NullPointerException naming the first missing ID, so a layout
 * edit that removes or renames one of these IDs fails at binding time rather than when a field is
 * later used.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevio.dancikuai.blockword.R;

public final class PopupMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout itemDictationMode;

  @NonNull
  public final ConstraintLayout itemOrc;

  @NonNull
  public final ConstraintLayout itemPlayerMode;

  @NonNull
  public final ConstraintLayout itemWordAdd;

  @NonNull
  public final ConstraintLayout itemWordSearch;

  @NonNull
  public final ConstraintLayout itemWordSort;

  @NonNull
  public final AppCompatImageView ivDictation;

  @NonNull
  public final AppCompatImageView ivOcr;

  @NonNull
  public final AppCompatImageView ivPlayer;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final AppCompatImageView ivWordAdd;

  @NonNull
  public final AppCompatImageView ivWordSearch;

  /**
   * Declared as View, so a view of any class with this ID satisfies bind without a cast failure.
   */
  @NonNull
  public final View viewAddWord;

  /**
   * Private, so only bind can create an instance, and only after all thirteen lookups succeed.
   */
  private PopupMainMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout itemDictationMode, @NonNull ConstraintLayout itemOrc,
      @NonNull ConstraintLayout itemPlayerMode, @NonNull ConstraintLayout itemWordAdd,
      @NonNull ConstraintLayout itemWordSearch, @NonNull ConstraintLayout itemWordSort,
      @NonNull AppCompatImageView ivDictation, @NonNull AppCompatImageView ivOcr,
      @NonNull AppCompatImageView ivPlayer, @NonNull AppCompatImageView ivSort,
      @NonNull AppCompatImageView ivWordAdd, @NonNull AppCompatImageView ivWordSearch,
      @NonNull View viewAddWord) {
    this.rootView = rootView;
    this.itemDictationMode = itemDictationMode;
    this.itemOrc = itemOrc;
    this.itemPlayerMode = itemPlayerMode;
    this.itemWordAdd = itemWordAdd;
    this.itemWordSearch = itemWordSearch;
    this.itemWordSort = itemWordSort;
    this.ivDictation = ivDictation;
    this.ivOcr = ivOcr;
    this.ivPlayer = ivPlayer;
    this.ivSort = ivSort;
    this.ivWordAdd = ivWordAdd;
    this.ivWordSearch = ivWordSearch;
    this.viewAddWord = viewAddWord;
  }

  /**
   * Narrows the interface's View return type to the LinearLayoutCompat root stored at
   * construction.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to take layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself. With true, inflate would
    // return the parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.popup_main_menu, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; passing true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed check breaks out with id still holding the ID just searched,
    // which the code after the block turns into the error message. Checks stop at the first
    // failure.
    missingId: {
      id = R.id.item_dictation_mode;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // throws ClassCastException rather than being treated as missing.
      ConstraintLayout itemDictationMode = ViewBindings.findChildViewById(rootView, id);
      if (itemDictationMode == null) {
        break missingId;
      }

      id = R.id.item_orc;
      ConstraintLayout itemOrc = ViewBindings.findChildViewById(rootView, id);
      if (itemOrc == null) {
        break missingId;
      }

      id = R.id.item_player_mode;
      ConstraintLayout itemPlayerMode = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerMode == null) {
        break missingId;
      }

      id = R.id.item_word_add;
      ConstraintLayout itemWordAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemWordAdd == null) {
        break missingId;
      }

      id = R.id.item_word_search;
      ConstraintLayout itemWordSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemWordSearch == null) {
        break missingId;
      }

      id = R.id.item_word_sort;
      ConstraintLayout itemWordSort = ViewBindings.findChildViewById(rootView, id);
      if (itemWordSort == null) {
        break missingId;
      }

      id = R.id.iv_dictation;
      AppCompatImageView ivDictation = ViewBindings.findChildViewById(rootView, id);
      if (ivDictation == null) {
        break missingId;
      }

      id = R.id.iv_ocr;
      AppCompatImageView ivOcr = ViewBindings.findChildViewById(rootView, id);
      if (ivOcr == null) {
        break missingId;
      }

      id = R.id.iv_player;
      AppCompatImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_word_add;
      AppCompatImageView ivWordAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivWordAdd == null) {
        break missingId;
      }

      id = R.id.iv_word_search;
      AppCompatImageView ivWordSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivWordSearch == null) {
        break missingId;
      }

      id = R.id.view_add_word;
      View viewAddWord = ViewBindings.findChildViewById(rootView, id);
      if (viewAddWord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new PopupMainMenuBinding((LinearLayoutCompat) rootView, itemDictationMode, itemOrc,
          itemPlayerMode, itemWordAdd, itemWordSearch, itemWordSort, ivDictation, ivOcr,
          ivPlayer, ivSort, ivWordAdd, ivWordSearch, viewAddWord);
    }
    // Only reached by break. For example, if item_word_search and iv_sort are both absent,
    // item_word_search is checked first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
