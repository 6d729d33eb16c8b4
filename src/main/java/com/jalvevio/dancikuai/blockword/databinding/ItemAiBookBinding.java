/*
 * Binds the item_ai_book layout, exposing an inner item container plus title and word-count text
 * views over a ConstraintLayout root. bind checks the three children in the order item_layout,
 * tv_title, tv_word_num and builds the binding only if all are found. The first absent one ends
 * the search and is named in the thrown exception.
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

public final class ItemAiBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child container found by id below the root, distinct from the view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWordNum;

    private ItemAiBookBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView tvTitle,
                              @NonNull AppCompatTextView tvWordNum) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.tvTitle = tvTitle;
        this.tvWordNum = tvWordNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout's root, which is the view a caller adds to a list or parent.
        return rootView;
    }

    @NonNull
    public static ItemAiBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiBookBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the item root, which bind needs.
        // Attaching is then done by hand when requested.
        View root = inflater.inflate(R.layout.item_ai_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiBookBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. The throw after the block relies on it to report
        // which child was absent.
        int id;
        missingId:
        {
            id = R.id.item_layout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last required child. Reaching the return means all three lookups succeeded.
            id = R.id.tv_word_num;
            AppCompatTextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWordNum == null) {
                break missingId;
            }

            return new ItemAiBookBinding((ConstraintLayout) rootView, itemLayout, tvTitle,
                    tvWordNum);
        }
        // If, say, tv_title was missing, id is still R.id.tv_title here and the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
