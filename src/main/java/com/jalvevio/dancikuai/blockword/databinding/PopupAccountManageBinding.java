/*
 * Wraps the popup_account_manage layout, a ConstraintLayout holding four ShadowLayout containers
 * and five AppCompatTextViews, covering back word, bind account, sign out, cancel and a title.
 * inflate builds the tree and passes it to bind, which must find all nine children before it
 * builds the binding. The first absent id stops the lookups and is reported in a
 * NullPointerException. The binding keeps no state beyond these final view references.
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

/**
 * Fields are public and final, set once by the private constructor, so callers can read them
 * directly but never reassign them.
 */
public final class PopupAccountManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout shadowBackWord;

  @NonNull
  public final ShadowLayout shadowBindAccount;

  @NonNull
  public final ShadowLayout shadowCancel;

  @NonNull
  public final ShadowLayout shadowSignOut;

  @NonNull
  public final AppCompatTextView tvBackWord;

  @NonNull
  public final AppCompatTextView tvBindAccount;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSignOut;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowBackWord, @NonNull ShadowLayout shadowBindAccount,
      @NonNull ShadowLayout shadowCancel, @NonNull ShadowLayout shadowSignOut,
      @NonNull AppCompatTextView tvBackWord, @NonNull AppCompatTextView tvBindAccount,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSignOut,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.shadowBackWord = shadowBackWord;
    this.shadowBindAccount = shadowBindAccount;
    this.shadowCancel = shadowCancel;
    this.shadowSignOut = shadowSignOut;
    this.tvBackWord = tvBackWord;
    this.tvBindAccount = tvBindAccount;
    this.tvCancel = tvCancel;
    this.tvSignOut = tvSignOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false applies parent's layout params to root without attaching it.
    // Attaching waits for the flag, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAccountManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The nine lookups check the shadow containers first and then the text views. So a layout
    // missing both shadow_cancel and tv_title reports shadow_cancel, the earlier check.
    missingId: {
      id = R.id.shadow_back_word;
      ShadowLayout shadowBackWord = ViewBindings.findChildViewById(rootView, id);
      if (shadowBackWord == null) {
        break missingId;
      }

      id = R.id.shadow_bind_account;
      ShadowLayout shadowBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (shadowBindAccount == null) {
        break missingId;
      }

      id = R.id.shadow_cancel;
      ShadowLayout shadowCancel = ViewBindings.findChildViewById(rootView, id);
      if (shadowCancel == null) {
        break missingId;
      }

      id = R.id.shadow_sign_out;
      ShadowLayout shadowSignOut = ViewBindings.findChildViewById(rootView, id);
      if (shadowSignOut == null) {
        break missingId;
      }

      id = R.id.tv_back_word;
      AppCompatTextView tvBackWord = ViewBindings.findChildViewById(rootView, id);
      if (tvBackWord == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      AppCompatTextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      AppCompatTextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two ShadowLayouts or
      // two text views would still compile but put views on the wrong fields.
      return new PopupAccountManageBinding((ConstraintLayout) rootView, shadowBackWord,
          shadowBindAccount, shadowCancel, shadowSignOut, tvBackWord, tvBindAccount, tvCancel,
          tvSignOut, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
