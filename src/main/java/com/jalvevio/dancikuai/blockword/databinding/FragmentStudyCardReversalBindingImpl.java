/*
 * Concrete binding for fragment_study_card_reversal. The static table sViewsWithIds gives each of
 * nineteen view ids a slot from 1 to 19. mapBindings walks the inflated tree into a twenty-entry
 * array with the root in slot 0. The private constructor then casts each slot and passes it to the
 * parent in field-name order. executeBindings only clears the dirty flags, so this class sets no
 * view content.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

import eightbitlab.com.blurview.BlurView;

public class FragmentStudyCardReversalBindingImpl extends FragmentStudyCardReversalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; the values must be distinct and below
        // the 20 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_look_answer, 13);
        sViewsWithIds.put(R.id.ll_answer, 14);
        sViewsWithIds.put(R.id.blur_view, 15);
        sViewsWithIds.put(R.id.explain_page, 16);
        sViewsWithIds.put(R.id.ll_know, 17);
        sViewsWithIds.put(R.id.tv_not_know, 18);
        sViewsWithIds.put(R.id.tv_know, 19);
    }

    public FragmentStudyCardReversalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the nineteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentStudyCardReversalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.blur_view maps to 15, so bindings[15] is cast to BlurView and becomes
        // blurView, while rootLayout takes bindings[0]. Each cast must match the view's real class
        // in the layout, or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (BlurView) bindings[15]
            , (com.jalvevio.dancikuai.blockword.ui.widget.ExplainPageForCard) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the root's plain tag once mapping is done; setRootTag next records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library for a later executeBindings pass instead of running it here, so the
        // flags stay nonzero until then.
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
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, matching the local field count of 0 given to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the entire pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
