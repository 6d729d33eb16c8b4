/*
 * Inflates the popup_player_speed layout and binds it to typed fields. inflate builds the tree
 * from the layout resource, and bind fetches a cancel TextView and four RelativeLayout speed
 * entries by id. Once all five are found, they go with the LinearLayout root into the private
 * constructor. Callers use the public final fields, which never change afterwards, and get the
 * root from getRoot.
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

public final class PopupPlayerSpeedBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    /**
     * The four speed fields are all RelativeLayout, so each matching view in the layout must be
     * one.
     */
    @NonNull
    public final RelativeLayout btnSpeedFast;

    @NonNull
    public final RelativeLayout btnSpeedMedium;

    @NonNull
    public final RelativeLayout btnSpeedSlow;

    @NonNull
    public final RelativeLayout btnSpeedSuperFast;

    /**
     * The constructor is private, so an instance exists only after bind has found every child.
     */
    private PopupPlayerSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull RelativeLayout btnSpeedFast, @NonNull RelativeLayout btnSpeedMedium,
            @NonNull RelativeLayout btnSpeedSlow, @NonNull RelativeLayout btnSpeedSuperFast) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSpeedFast = btnSpeedFast;
        this.btnSpeedMedium = btnSpeedMedium;
        this.btnSpeedSlow = btnSpeedSlow;
        this.btnSpeedSuperFast = btnSpeedSuperFast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must place getRoot in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params without attaching it. addView then attaches
        // it, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_player_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPlayerSpeedBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Each null result breaks out of this labelled block, so id keeps the id that failed. The
        // checks run cancel, fast, medium, slow, then super fast, so if both slow and super fast
        // are missing, btn_speed_slow is the one reported.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_speed_fast;
            // The generic lookup casts to RelativeLayout, so a view with this id of another class
            // throws ClassCastException instead of the missing-view error.
            RelativeLayout btnSpeedFast = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedFast == null) {
                break missingId;
            }

            id = R.id.btn_speed_medium;
            RelativeLayout btnSpeedMedium = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedMedium == null) {
                break missingId;
            }

            id = R.id.btn_speed_slow;
            RelativeLayout btnSpeedSlow = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedSlow == null) {
                break missingId;
            }

            id = R.id.btn_speed_super_fast;
            RelativeLayout btnSpeedSuperFast = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeedSuperFast == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new PopupPlayerSpeedBinding((LinearLayout) rootView, btnCancel, btnSpeedFast,
                    btnSpeedMedium, btnSpeedSlow, btnSpeedSuperFast);
        }
        // The name comes from the Resources of the root's context in package:type/entry form and
        // is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
