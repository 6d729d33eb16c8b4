/*
 * Binds the item_ocr_result layout, exposing the root as itemLayout along with a delete label and
 * a word text view. bind takes the root as the item container without any lookup, then finds
 * tv_delete and tv_word in that order. The first one missing ends the block and its name goes into
 * the thrown exception. itemLayout and getRoot therefore return the same object.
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

import com.jalvevio.dancikuai.blockword.R;

public final class ItemOcrResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same ConstraintLayout instance as rootView.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvWord;

    private ItemOcrResultBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView tvDelete,
                                 @NonNull AppCompatTextView tvWord) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.tvDelete = tvDelete;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOcrResultBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the item root itself; attaching happens only when
        // requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_ocr_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOcrResultBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the exception after the block can name it.
        int id;
        missingId:
        {
            // The root view itself is the item layout
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // Because itemLayout needs no lookup, tv_delete is the first id that can fail.
            id = R.id.tv_delete;
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_word;
            AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as itemLayout.
            return new ItemOcrResultBinding((ConstraintLayout) rootView, itemLayout, tvDelete,
                    tvWord);
        }
        // Reached only through a break, with id equal to R.id.tv_delete or R.id.tv_word.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
