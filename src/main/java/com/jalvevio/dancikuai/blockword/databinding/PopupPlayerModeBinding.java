/*
 * Inflates the popup_player_mode layout and binds it to typed fields. inflate builds the tree and
 * passes it to bind. bind fetches one TextView and two RelativeLayout children by id and gives
 * them, with the LinearLayout root, to the private constructor. The fields are final and stay
 * fixed after construction.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevio.dancikuai.blockword.R;

public final class PopupPlayerModeBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    /**
     * Although it is named like a button, this field is typed as RelativeLayout, so the view with
     * this id in the layout must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout btnModeRandom;

    @NonNull
    public final RelativeLayout btnModeSequence;

    /**
     * Only bind calls this constructor, and only after all three children have been found.
     */
    private PopupPlayerModeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull RelativeLayout btnModeRandom, @NonNull RelativeLayout btnModeSequence) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnModeRandom = btnModeRandom;
        this.btnModeSequence = btnModeSequence;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPlayerModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPlayerModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_player_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPlayerModeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Any lookup that returns null jumps past the return to the code below, leaving id set to
        // the id that failed. For example, if btn_mode_sequence is absent, the message names it.
        missingId: {
            id = R.id.btn_cancel;
            // The generic lookup casts to the declared type, so a view with this id but a
            // different class throws ClassCastException here.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_mode_random;
            RelativeLayout btnModeRandom = ViewBindings.findChildViewById(rootView, id);
            if (btnModeRandom == null) {
                break missingId;
            }

            id = R.id.btn_mode_sequence;
            RelativeLayout btnModeSequence = ViewBindings.findChildViewById(rootView, id);
            if (btnModeSequence == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new PopupPlayerModeBinding((LinearLayout) rootView, btnCancel, btnModeRandom,
                    btnModeSequence);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
