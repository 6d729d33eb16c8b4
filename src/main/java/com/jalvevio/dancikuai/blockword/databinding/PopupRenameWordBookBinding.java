/*
 * Inflates the popup_rename_word_book layout and binds it to typed fields. inflate builds the tree
 * and passes it to bind. bind looks up the AppCompatEditText name field and three
 * AppCompatTextView children by id and gives them, with the ConstraintLayout root, to the private
 * constructor. All fields are final and fixed at construction, and getRoot returns the root.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevio.dancikuai.blockword.R;

public final class PopupRenameWordBookBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only editable field in this binding. It is typed as AppCompatEditText, so the view with
     * this id must be one.
     */
    @NonNull
    public final AppCompatEditText etWordBookName;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this constructor, after each of the four lookups has returned a view.
     */
    private PopupRenameWordBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etWordBookName, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.etWordBookName = etWordBookName;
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
    public static PopupRenameWordBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params, so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRenameWordBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_rename_word_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRenameWordBookBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The edit field is checked first, then cancel, confirm and title. A null result breaks
        // out of the block with id still set, so if et_word_book_name is absent, the error names
        // it even when the other views are missing too.
        missingId: {
            id = R.id.et_word_book_name;
            // The generic lookup casts to AppCompatEditText, so a view with this id of another
            // class throws ClassCastException here.
            AppCompatEditText etWordBookName = ViewBindings.findChildViewById(rootView, id);
            if (etWordBookName == null) {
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
            return new PopupRenameWordBookBinding((ConstraintLayout) rootView, etWordBookName,
                    tvCancel, tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
