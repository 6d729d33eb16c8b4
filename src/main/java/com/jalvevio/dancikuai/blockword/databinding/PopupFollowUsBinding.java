/*
 * Wraps the view tree of the popup_follow_us layout, holding its ConstraintLayout root plus four
 * ShadowLayout containers and five text views as final fields. The inflate overloads create the
 * tree and pass its root to bind. Bind resolves the nine children in declaration order and builds
 * the holder only if all are present; otherwise it throws with the name of the first absent ID.
 * The holder adds no behaviour of its own, so callers set text and listeners directly on the
 * fields.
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

public final class PopupFollowUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout shadowCancel;

  @NonNull
  public final ShadowLayout shadowFollowUs;

  @NonNull
  public final ShadowLayout shadowFollowUsXiaoHongShu;

  @NonNull
  public final ShadowLayout shadowMail;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFollowUs;

  @NonNull
  public final AppCompatTextView tvFollowUsXiaoHongShu;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private PopupFollowUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowCancel, @NonNull ShadowLayout shadowFollowUs,
      @NonNull ShadowLayout shadowFollowUsXiaoHongShu, @NonNull ShadowLayout shadowMail,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvFollowUs,
      @NonNull AppCompatTextView tvFollowUsXiaoHongShu, @NonNull AppCompatTextView tvMail,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.shadowCancel = shadowCancel;
    this.shadowFollowUs = shadowFollowUs;
    this.shadowFollowUsXiaoHongShu = shadowFollowUsXiaoHongShu;
    this.shadowMail = shadowMail;
    this.tvCancel = tvCancel;
    this.tvFollowUs = tvFollowUs;
    this.tvFollowUsXiaoHongShu = tvFollowUsXiaoHongShu;
    this.tvMail = tvMail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which bind
    // needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.popup_follow_us, parent, false);
    if (attachToParent) {
      // Attaches by hand when asked; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFollowUsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the view that was not found. Later
    // lookups are skipped, and the first absent ID in this order is the one reported.
    missingId: {
      id = R.id.shadow_cancel;
      // findChildViewById returns null when no view under rootView has the ID. Its result is cast
      // to ShadowLayout, so a view of another class with this ID throws ClassCastException.
      ShadowLayout shadowCancel = ViewBindings.findChildViewById(rootView, id);
      if (shadowCancel == null) {
        break missingId;
      }

      id = R.id.shadow_follow_us;
      ShadowLayout shadowFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (shadowFollowUs == null) {
        break missingId;
      }

      id = R.id.shadow_follow_us_xiao_hong_shu;
      ShadowLayout shadowFollowUsXiaoHongShu = ViewBindings.findChildViewById(rootView, id);
      if (shadowFollowUsXiaoHongShu == null) {
        break missingId;
      }

      id = R.id.shadow_mail;
      ShadowLayout shadowMail = ViewBindings.findChildViewById(rootView, id);
      if (shadowMail == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_follow_us;
      AppCompatTextView tvFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tv_follow_us_xiao_hong_shu;
      AppCompatTextView tvFollowUsXiaoHongShu = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUsXiaoHongShu == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new PopupFollowUsBinding((ConstraintLayout) rootView, shadowCancel, shadowFollowUs,
          shadowFollowUsXiaoHongShu, shadowMail, tvCancel, tvFollowUs, tvFollowUsXiaoHongShu,
          tvMail, tvTitle);
    }
    // Worked case: if shadow_mail is absent, the first three lookups succeed and the fourth
    // breaks. The message is then "Missing required view with ID: " plus the package-qualified
    // name of shadow_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
