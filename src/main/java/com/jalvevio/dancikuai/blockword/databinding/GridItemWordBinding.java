/*
 * Binds the grid_item_word layout, whose ConstraintLayout root contains a HorizontalProgressView
 * and a text view for the word. bind looks up the two children in a fixed order and stops at the
 * first missing one. The thrown message therefore always names that view.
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
import com.jalvevio.dancikuai.blockword.ui.widget.HorizontalProgressView;

public final class GridItemWordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Custom progress view from the app's widget package. Its type must match the layout entry for
     * the lookup assignment to succeed.
     */
    @NonNull
    public final HorizontalProgressView progressBar;

    @NonNull
    public final AppCompatTextView tvWord;

    private GridItemWordBinding(@NonNull ConstraintLayout rootView,
                                @NonNull HorizontalProgressView progressBar,
                                @NonNull AppCompatTextView tvWord) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridItemWordBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_item_word, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemWordBinding bind(@NonNull View rootView) {
        // Each lookup below assigns id first, so after a break id names the view that failed. For
        // example, if the progress bar is present but tv_word is not, the message reports tv_word.
        int id;
        missingId: {
            id = R.id.progress_bar;
            HorizontalProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_word;
            AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root must be a ConstraintLayout for
            // the cast.
            return new GridItemWordBinding((ConstraintLayout) rootView, progressBar, tvWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
