/*
 * Inflates the popup_send_mail_us layout and binds it to typed fields. inflate builds the tree
 * from the layout resource and passes it to bind. bind finds two ShadowLayout children and three
 * AppCompatTextView children by id and passes them, with the ConstraintLayout root, to the private
 * constructor. Callers use the public final fields and getRoot, and none of these change after
 * construction.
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

public final class PopupSendMailUsBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The cancel and confirm ShadowLayout fields share their suffixes with tvCancel and tvConfirm,
     * but each is found by its own id.
     */
    @NonNull
    public final ShadowLayout shadowCancel;

    @NonNull
    public final ShadowLayout shadowConfirm;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind after all five children have
     * been found.
     */
    private PopupSendMailUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowLayout shadowCancel, @NonNull ShadowLayout shadowConfirm,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.shadowCancel = shadowCancel;
        this.shadowConfirm = shadowConfirm;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSendMailUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSendMailUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the root's layout params while attaching is deferred to addView.
        // That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_send_mail_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSendMailUsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The ShadowLayouts are checked before the text views. If both shadow_confirm and
        // tv_confirm are missing, only shadow_confirm is reported, because the break leaves id at
        // the first failure.
        missingId: {
            id = R.id.shadow_cancel;
            // The generic lookup casts to ShadowLayout, so a view with this id of another class
            // throws ClassCastException instead of reaching the missing-view error.
            ShadowLayout shadowCancel = ViewBindings.findChildViewById(rootView, id);
            if (shadowCancel == null) {
                break missingId;
            }

            id = R.id.shadow_confirm;
            ShadowLayout shadowConfirm = ViewBindings.findChildViewById(rootView, id);
            if (shadowConfirm == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new PopupSendMailUsBinding((ConstraintLayout) rootView, shadowCancel,
                    shadowConfirm, tvCancel, tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
