/*
 * Builds the concrete binding for the quick-study layout. A static id-to-slot table drives
 * mapBindings, which fills a 15-slot view array. The private constructor casts each slot to the
 * matching base-class field. With no variables or expressions, the rebind cycle only sets and
 * clears a synchronized dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvevio.dancikuai.blockword.R;

public class FragmentStudyQuickBindingImpl extends FragmentStudyQuickBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 1 to 14. The root view fills slot 0 and becomes rootLayout.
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
        sViewsWithIds.put(R.id.shadow_practice_num, 12);
        sViewsWithIds.put(R.id.tv_practice_num, 13);
        sViewsWithIds.put(R.id.tv_use_teach, 14);
    }

    public FragmentStudyQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover root slot 0 plus the 14 table entries. A new view at index 15 would need
        // the size raised to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStudyQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. For example, bindings[2] comes first
        // because the table puts iv_hide_word at 2, matching ivHideWord. The 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lihang.ShadowLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the root's plain mapping tag. setRootTag then stores this binding on root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending after construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no expressions.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial all-ones value.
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
