/*
 * Builds the concrete binding for the movie-lines layout. A static table gives each view id a slot
 * index. mapBindings walks the inflated hierarchy and fills a 23-slot array, and the private
 * constructor casts each slot into the matching base-class field. The layout declares no variables
 * or expressions, so rebinding only tracks a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * and write of the flag synchronizes on the instance.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvevio.dancikuai.blockword.R;

public class FragmentStudyMovieLinesBindingImpl extends FragmentStudyMovieLinesBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array. Slot 0 is absent because the root view takes
        // it and becomes rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.portrait_layout, 1);
        sViewsWithIds.put(R.id.iv_portrait_cover, 2);
        sViewsWithIds.put(R.id.view_portrait_space_1, 3);
        sViewsWithIds.put(R.id.tv_portrait_movie, 4);
        sViewsWithIds.put(R.id.view_portrait_space_2, 5);
        sViewsWithIds.put(R.id.tv_portrait_example, 6);
        sViewsWithIds.put(R.id.view_portrait_space_3, 7);
        sViewsWithIds.put(R.id.tv_portrait_translation, 8);
        sViewsWithIds.put(R.id.view_portrait_space_4, 9);
        sViewsWithIds.put(R.id.tv_portrait_scene, 10);
        sViewsWithIds.put(R.id.group_portrait_movie_line, 11);
        sViewsWithIds.put(R.id.landscape_layout, 12);
        sViewsWithIds.put(R.id.iv_landscape_cover, 13);
        sViewsWithIds.put(R.id.view_landscape_space_1, 14);
        sViewsWithIds.put(R.id.tv_landscape_movie, 15);
        sViewsWithIds.put(R.id.tv_landscape_example, 16);
        sViewsWithIds.put(R.id.tv_landscape_translation, 17);
        sViewsWithIds.put(R.id.tv_landscape_scene, 18);
        sViewsWithIds.put(R.id.view_landscape_space_2, 19);
        sViewsWithIds.put(R.id.group_landscape_movie_line, 20);
        sViewsWithIds.put(R.id.iv_next, 21);
        sViewsWithIds.put(R.id.tv_loading, 22);
    }

    public FragmentStudyMovieLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover index 0 for the root plus indices 1 to 22 from the table. Adding a view
        // with index 23 would need this size raised to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStudyMovieLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order. For example, the first view
        // argument is bindings[20], which the table assigns to group_landscape_movie_line, so it
        // lands in groupLandscapeMovieLine. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Removes the plain tag the root carried for mapping. setRootTag then attaches this
        // binding to root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a binding pass pending right after construction, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no expressions to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value from the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
