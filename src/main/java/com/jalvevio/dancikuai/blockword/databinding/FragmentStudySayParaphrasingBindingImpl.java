/*
 * Concrete binding for the study layout. It maps sixteen view ids to fixed slots, collects the
 * views in one pass and hands them to the abstract parent in constructor order. With no variables
 * and no observable fields, the dirty-flag cycle is minimal: construction sets bit 0x1 and
 * requests a rebind, executeBindings only clears the flags, and hasPendingBindings reports whether
 * that clear has happened. Every read and write of mDirtyFlags locks on this.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public class FragmentStudySayParaphrasingBindingImpl extends FragmentStudySayParaphrasingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets no include data.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root view, so
        // the sixteen ids take slots 1 through 16.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.cl_voice_layout, 12);
        sViewsWithIds.put(R.id.tv_voice_text, 13);
        sViewsWithIds.put(R.id.view_space_4, 14);
        sViewsWithIds.put(R.id.tv_mic_tips, 15);
        sViewsWithIds.put(R.id.iv_mic_switch, 16);
    }

    public FragmentStudySayParaphrasingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at index 0 plus the sixteen mapped ids. For example,
        // R.id.iv_mic_switch lands at bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStudySayParaphrasingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, matching onFieldChange
        // returning false. Each cast below must agree with the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        // Clears the tag the layout put on the root view. setRootTag then stores this binding on
        // the root so it can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so clearing the flags is the whole
            // pass. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor replaces it through invalidateAll before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
