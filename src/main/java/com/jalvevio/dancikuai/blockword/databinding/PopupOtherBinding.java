/*
 * Inflates the popup_other layout and binds it to typed fields. The layout holds four ShadowLayout
 * views and four AppCompatTextView views, each paired by name: agreement, cancel, clear and
 * privacy. inflate builds the tree from the layout resource and passes it to bind. bind checks all
 * eight ids before it calls the private constructor, so an instance exists only when every field
 * can be filled. The fields never change after construction, and getRoot returns the
 * ConstraintLayout root.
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

public final class PopupOtherBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four ShadowLayout fields are declared before the text views. bind looks them up in this
     * same order.
     */
    @NonNull
    public final ShadowLayout shadowAgreement;

    @NonNull
    public final ShadowLayout shadowCancel;

    @NonNull
    public final ShadowLayout shadowClear;

    @NonNull
    public final ShadowLayout shadowPrivacy;

    /**
     * Each text view shares its suffix with a ShadowLayout field above, for example tvAgreement
     * and shadowAgreement, but they are looked up as separate ids.
     */
    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvClear;

    @NonNull
    public final AppCompatTextView tvPrivacy;

    /**
     * The constructor is private, so instances come only from bind, after each of the eight
     * lookups has succeeded.
     */
    private PopupOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowLayout shadowAgreement, @NonNull ShadowLayout shadowCancel,
            @NonNull ShadowLayout shadowClear, @NonNull ShadowLayout shadowPrivacy,
            @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvPrivacy) {
        this.rootView = rootView;
        this.shadowAgreement = shadowAgreement;
        this.shadowCancel = shadowCancel;
        this.shadowClear = shadowClear;
        this.shadowPrivacy = shadowPrivacy;
        this.tvAgreement = tvAgreement;
        this.tvCancel = tvCancel;
        this.tvClear = tvClear;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root while attachToRoot stays false. Attaching
        // happens through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOtherBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The lookup order decides which id is reported. If both shadow_clear and tv_clear are
        // missing, only shadow_clear appears in the message, because it is checked first and the
        // block is left at once.
        missingId: {
            id = R.id.shadow_agreement;
            // findChildViewById returns a generic view type, so a view with this id but a
            // different class fails with ClassCastException at this assignment rather than with
            // the missing-view error.
            ShadowLayout shadowAgreement = ViewBindings.findChildViewById(rootView, id);
            if (shadowAgreement == null) {
                break missingId;
            }

            id = R.id.shadow_cancel;
            ShadowLayout shadowCancel = ViewBindings.findChildViewById(rootView, id);
            if (shadowCancel == null) {
                break missingId;
            }

            id = R.id.shadow_clear;
            ShadowLayout shadowClear = ViewBindings.findChildViewById(rootView, id);
            if (shadowClear == null) {
                break missingId;
            }

            id = R.id.shadow_privacy;
            ShadowLayout shadowPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (shadowPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new PopupOtherBinding((ConstraintLayout) rootView, shadowAgreement, shadowCancel,
                    shadowClear, shadowPrivacy, tvAgreement, tvCancel, tvClear, tvPrivacy);
        }
        // getResourceName returns the full package:type/entry form of the id that failed, which is
        // then added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
