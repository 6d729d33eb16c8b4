/*
 * Gives typed access to the views of the fragment_study_left layout. inflate creates the layout
 * and bind looks up eight required child views by id. If any of them is missing, bind stops and
 * throws instead of returning a partial binding. The constructor stores the found views in final
 * fields, and getRoot returns the root that was passed to bind.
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

public final class FragmentStudyLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clData;

    @NonNull
    public final ConstraintLayout clDefinitionData;

    @NonNull
    public final AppCompatTextView tvClassifyList;

    @NonNull
    public final AppCompatTextView tvDefinition;

    @NonNull
    public final AppCompatTextView tvGpsy;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvSplitTransList;

    @NonNull
    public final AppCompatTextView tvZdysy;

    private FragmentStudyLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clData,
            @NonNull ConstraintLayout clDefinitionData, @NonNull AppCompatTextView tvClassifyList,
            @NonNull AppCompatTextView tvDefinition, @NonNull AppCompatTextView tvGpsy,
            @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSplitTransList,
            @NonNull AppCompatTextView tvZdysy) {
        this.rootView = rootView;
        this.clData = clData;
        this.clDefinitionData = clDefinitionData;
        this.tvClassifyList = tvClassifyList;
        this.tvDefinition = tvDefinition;
        this.tvGpsy = tvGpsy;
        this.tvNoData = tvNoData;
        this.tvSplitTransList = tvSplitTransList;
        this.tvZdysy = tvZdysy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a non-null parent only provides layout params, and then
     * adds the view to parent when asked. If attachToParent is true and parent is null, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static FragmentStudyLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_study_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order and breaks out of the labelled block at the first one not
     * found. The id variable therefore still holds the missing id. For example, if tv_gpsy is
     * absent, the first four lookups succeed, the views already found are discarded, and the error
     * message names tv_gpsy.
     */
    @NonNull
    public static FragmentStudyLeftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_data;
            ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
            if (clData == null) {
                break missingId;
            }

            id = R.id.cl_definition_data;
            ConstraintLayout clDefinitionData = ViewBindings.findChildViewById(rootView, id);
            if (clDefinitionData == null) {
                break missingId;
            }

            id = R.id.tv_classify_list;
            AppCompatTextView tvClassifyList = ViewBindings.findChildViewById(rootView, id);
            if (tvClassifyList == null) {
                break missingId;
            }

            id = R.id.tv_definition;
            AppCompatTextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
            if (tvDefinition == null) {
                break missingId;
            }

            id = R.id.tv_gpsy;
            AppCompatTextView tvGpsy = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsy == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_split_trans_list;
            AppCompatTextView tvSplitTransList = ViewBindings.findChildViewById(rootView, id);
            if (tvSplitTransList == null) {
                break missingId;
            }

            id = R.id.tv_zdysy;
            AppCompatTextView tvZdysy = ViewBindings.findChildViewById(rootView, id);
            if (tvZdysy == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast requires the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentStudyLeftBinding((ConstraintLayout) rootView, clData, clDefinitionData,
                    tvClassifyList, tvDefinition, tvGpsy, tvNoData, tvSplitTransList, tvZdysy);
        }
        // Turns the numeric id into its resource name for the message. This relies on the id still
        // being held in the id variable after the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
