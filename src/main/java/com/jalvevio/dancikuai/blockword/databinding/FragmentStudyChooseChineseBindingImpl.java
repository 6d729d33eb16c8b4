/*
 * Connects the choose-Chinese study layout to its views and tracks whether a rebind is pending.
 * The static table gives 32 view ids slots 1 to 32. mapBindings walks the inflated root once and
 * fills a 33-slot array, with slot 0 holding the root. The private constructor casts each slot and
 * hands it to the parent constructor. After that only mDirtyFlags changes: invalidateAll sets it,
 * the library later runs executeBindings, which clears it, and hasPendingBindings reports which of
 * the two happened last. No variable or observable field feeds any view.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvevio.dancikuai.blockword.R;

public class FragmentStudyChooseChineseBindingImpl extends FragmentStudyChooseChineseBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Numbering
     * starts at 1 because slot 0 is the root. Every slot number must stay below the 33 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_word, 1);
        sViewsWithIds.put(R.id.iv_hide_word, 2);
        sViewsWithIds.put(R.id.view_space_1, 3);
        sViewsWithIds.put(R.id.ll_phonetic, 4);
        sViewsWithIds.put(R.id.tv_phonetic, 5);
        sViewsWithIds.put(R.id.tv_study_method, 6);
        sViewsWithIds.put(R.id.view_space_2, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
        sViewsWithIds.put(R.id.tv_no_trans, 9);
        sViewsWithIds.put(R.id.view_space_3, 10);
        sViewsWithIds.put(R.id.tv_word_tips, 11);
        sViewsWithIds.put(R.id.guideline_half, 12);
        sViewsWithIds.put(R.id.portrait_choose_layout, 13);
        sViewsWithIds.put(R.id.ll_portrait_choose_a, 14);
        sViewsWithIds.put(R.id.portrait_a_layout, 15);
        sViewsWithIds.put(R.id.tv_portrait_choose_a, 16);
        sViewsWithIds.put(R.id.ll_portrait_choose_b, 17);
        sViewsWithIds.put(R.id.portrait_b_layout, 18);
        sViewsWithIds.put(R.id.tv_portrait_choose_b, 19);
        sViewsWithIds.put(R.id.ll_portrait_choose_c, 20);
        sViewsWithIds.put(R.id.portrait_c_layout, 21);
        sViewsWithIds.put(R.id.tv_portrait_choose_c, 22);
        sViewsWithIds.put(R.id.ll_portrait_choose_d, 23);
        sViewsWithIds.put(R.id.portrait_d_layout, 24);
        sViewsWithIds.put(R.id.tv_portrait_choose_d, 25);
        sViewsWithIds.put(R.id.ll_portrait_choose_next, 26);
        sViewsWithIds.put(R.id.portrait_not_know, 27);
        sViewsWithIds.put(R.id.tv_portrait_not_know, 28);
        sViewsWithIds.put(R.id.tv_portrait_choose_next, 29);
        sViewsWithIds.put(R.id.ll_is_know, 30);
        sViewsWithIds.put(R.id.tv_left, 31);
        sViewsWithIds.put(R.id.tv_right, 32);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root. mapBindings searches root for the ids in sViewsWithIds and
     * returns 33 slots. For example, the view with R.id.tv_left lands in slot 31.
     */
    public FragmentStudyChooseChineseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes them in the parent's parameter order, not in
     * slot order. Slot 12 (guideline_half) goes first and slot 0 (the root) goes sixteenth. The 0
     * is the count of observable local fields, which matches onFieldChange always returning false.
     * A view of a different type under one of these ids throws ClassCastException here.
     */
    private FragmentStudyChooseChineseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the root's plain view tag once mapping is done. setRootTag then records this
        // binding on the root so DataBindingUtil.getBinding can find it, and invalidateAll
        // schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and then asks the library to schedule
     * executeBindings. The request is made outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run after the latest invalidateAll. The
     * starting value of -1 also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags. There are no expressions to evaluate, so each view keeps
     * whatever state callers set on it directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
