/*
 * Wires activity_study's view tree into ActivityStudyBinding. A static table maps 29 view ids to
 * slots 1 to 29, and mapBindings fills a 30-slot array from the root. The constructor passes those
 * slots to the base class in its parameter order and keeps slot 0 as the root. The layout has no
 * includes, variables or observed fields, so the dirty bit only records that a rebind was
 * requested; executeBindings clears it and changes no view.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStudyBindingImpl extends ActivityStudyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root. Adding a view id needs a new slot here,
        // a larger count in mapBindings and a matching argument in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.iv_background, 1);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.view_mask, 2);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.blurView, 3);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.cl_top, 4);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.iv_close, 5);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.cl_word_time, 6);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.progress_word_familiarity, 7);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.tv_level, 8);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.tv_percentage, 9);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.cl_not_know, 10);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.progress_not_know, 11);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.tv_not_know, 12);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.iv_menu, 13);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.guideline_half, 14);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.view_gesture_detector, 15);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.view_pager, 16);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.explain_page, 17);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.lottie_confetti, 18);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.lottie_star, 19);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.dots_layout, 20);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.ll_bottom, 21);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.iv_cut_word, 22);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.iv_word_explain, 23);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.iv_word_dict, 24);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.iv_word_spell_practice, 25);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.cl_bottom_tips, 26);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.cl_tips, 27);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.tv_tips, 28);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.tv_sub_tips, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one root slot plus the 29 mapped ids; a smaller count would leave no room for the
        // highest slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. Arguments follow the base constructor's
        // parameter order, not slot order: blurView comes first and reads slot 3 because
        // R.id.blurView was put at 3, while ivBackground, at slot 1, is the tenth view argument.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (com.jalvevio.dancikuai.blockword.ui.widget.ExplainPage) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.jalvevio.dancikuai.blockword.ui.widget.CustomFrameLayout) bindings[15]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Slot 0 is the root view; it is kept here but not exposed as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1 and a first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, and it means only that a full rebind was requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, the id is ignored and true is returned for any value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
