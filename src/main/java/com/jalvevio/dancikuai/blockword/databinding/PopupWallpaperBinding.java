/*
 * Wraps the popup_wallpaper layout: three ShadowLayout containers and four AppCompatTextView
 * children under a ConstraintLayout root, each as a typed field. The inflate overloads inflate
 * that layout and pass the root to bind. bind looks up the seven children by ID and calls the
 * private constructor only if all are present, so every field is non-null. A missing child makes
 * bind throw NullPointerException with that ID's resource name instead of returning.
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

import com.lihang.ShadowLayout;
import com.jalvevio.dancikuai.blockword.R;

public final class PopupWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShadowLayout comes from the com.lihang library; the layout must use that class under these
   * three IDs, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final ShadowLayout shadowCancel;

  @NonNull
  public final ShadowLayout shadowChooseAlbum;

  @NonNull
  public final ShadowLayout shadowRestore;

  /**
   * Four text views, the last four lookups in bind; tv_title has no matching shadow container.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChooseAlbum;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind passes in views it has already checked for null, so nothing is checked here.
   */
  private PopupWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowCancel, @NonNull ShadowLayout shadowChooseAlbum,
      @NonNull ShadowLayout shadowRestore, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvChooseAlbum, @NonNull AppCompatTextView tvRestore,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.shadowCancel = shadowCancel;
    this.shadowChooseAlbum = shadowChooseAlbum;
    this.shadowRestore = shadowRestore;
    this.tvCancel = tvCancel;
    this.tvChooseAlbum = tvChooseAlbum;
    this.tvRestore = tvRestore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind needs for its lookups
    // and its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.popup_wallpaper, parent, false);
    // Requires a non-null parent; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The three shadow containers are checked before the text views. With shadow_restore and
    // tv_cancel both absent, only shadow_restore is reported, and id keeps that value after the
    // break.
    missingId: {
      id = R.id.shadow_cancel;
      ShadowLayout shadowCancel = ViewBindings.findChildViewById(rootView, id);
      if (shadowCancel == null) {
        break missingId;
      }

      id = R.id.shadow_choose_album;
      ShadowLayout shadowChooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (shadowChooseAlbum == null) {
        break missingId;
      }

      id = R.id.shadow_restore;
      ShadowLayout shadowRestore = ViewBindings.findChildViewById(rootView, id);
      if (shadowRestore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_album;
      AppCompatTextView tvChooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAlbum == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups, so a root of another class raises
      // ClassCastException, not the missing-view error.
      return new PopupWallpaperBinding((ConstraintLayout) rootView, shadowCancel, shadowChooseAlbum,
          shadowRestore, tvCancel, tvChooseAlbum, tvRestore, tvTitle);
    }
    // Converts the int ID into package:type/entry form, for example
    // com.jalvevio.dancikuai.blockword:id/shadow_cancel, before it goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
