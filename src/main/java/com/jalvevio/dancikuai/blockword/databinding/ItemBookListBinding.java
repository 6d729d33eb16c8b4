/*
 * Binds the item_book_list layout, whose root is a ShadowLayout from the com.lihang library, and
 * exposes its book-name, study and word-count text views. bind finds the three views in order and
 * throws on the first one that is missing. The inflate overloads create the view tree and route it
 * through bind.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.jalvevio.dancikuai.blockword.R;

public final class ItemBookListBinding implements ViewBinding {
    /**
     * Typed as ShadowLayout so getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final AppCompatTextView tvBookName;

    @NonNull
    public final AppCompatTextView tvStudy;

    @NonNull
    public final AppCompatTextView tvWordNum;

    private ItemBookListBinding(@NonNull ShadowLayout rootView,
                                @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvStudy,
                                @NonNull AppCompatTextView tvWordNum) {
        this.rootView = rootView;
        this.tvBookName = tvBookName;
        this.tvStudy = tvStudy;
        this.tvWordNum = tvWordNum;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the view is attached below only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.item_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookListBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception after the block names the first child that could
        // not be found.
        int id;
        missingId:
        {
            id = R.id.tv_book_name;
            AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            id = R.id.tv_study;
            AppCompatTextView tvStudy = ViewBindings.findChildViewById(rootView, id);
            if (tvStudy == null) {
                break missingId;
            }

            id = R.id.tv_word_num;
            AppCompatTextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWordNum == null) {
                break missingId;
            }

            // The root must be a ShadowLayout. A view of another type fails on this cast even
            // after all three lookups passed.
            return new ItemBookListBinding((ShadowLayout) rootView, tvBookName, tvStudy, tvWordNum);
        }
        // Turns the failing numeric id into its resource name, e.g. the entry tv_study when only
        // that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
