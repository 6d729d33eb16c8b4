/*
 * Fills the dashboard binding's fields by mapping the inflated view tree into an array of 18 slots
 * and casting each slot to its field's type. Slot 0 is the root ConstraintLayout, slot 1 the
 * included title_bar binding, and slots 2 to 17 the views that have ids. The layout has no
 * variables, so the dirty flags track only the included title binding and an invalidate-all bit.
 * executeBindings does no work of its own beyond pushing pending work down to title. The
 * constructor ends with invalidateAll, so a first bind is scheduled for title as soon as the
 * object exists.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.BR;
import com.jalvevio.dancikuai.blockword.R;

public class ActivityStudyDashboardBindingImpl extends ActivityStudyDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count and must equal the size later passed to mapBindings. The
        // include table is keyed by slot 0, the root, and its one include, title_bar, lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.jalvevio.dancikuai.blockword.R.layout.title_bar});
        // Maps each view id to its slot index. Any id not listed here is not captured into the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_space_1, 2);
        sViewsWithIds.put(R.id.tv_zheng_zai_xue_xi, 3);
        sViewsWithIds.put(R.id.iv_change_book, 4);
        sViewsWithIds.put(R.id.view_space_2, 5);
        sViewsWithIds.put(R.id.cl_learning, 6);
        sViewsWithIds.put(R.id.tv_cur_book, 7);
        sViewsWithIds.put(R.id.tv_study_num, 8);
        sViewsWithIds.put(R.id.segmented_color_progress, 9);
        sViewsWithIds.put(R.id.view_space_3, 10);
        sViewsWithIds.put(R.id.tv_wo_de_shu_ju, 11);
        sViewsWithIds.put(R.id.view_space_4, 12);
        sViewsWithIds.put(R.id.cl_my_data, 13);
        sViewsWithIds.put(R.id.tv_total_word_num, 14);
        sViewsWithIds.put(R.id.tv_total_study_day, 15);
        sViewsWithIds.put(R.id.tv_today_study_time, 16);
        sViewsWithIds.put(R.id.tv_total_study_time, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStudyDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the Object[18] that the private constructor
        // unpacks. Doing this inside the this(...) call lets the array be built before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStudyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the sViewsWithIds entry for that field. For example,
        // clLearning takes bindings[6] because R.id.cl_learning maps to 6, and tvTodayStudyTime
        // takes bindings[16] from R.id.tv_today_study_time. The literal 1 is the count of observed
        // fields, which is title at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.jalvevio.dancikuai.blockword.ui.widget.SegmentedColorProgressBarView) bindings[9]
            , (com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Links title to this binding as its container before the first invalidateAll reaches it.
        setContainedBinding(this.title);
        setRootTag(root);
        // Must come after every field is set, because invalidateAll dereferences title. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit. Assigning rather than OR-ing drops a
                // pending title flag, and the title.invalidateAll call just below covers that
                // flag.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means this binding still owes a pass. Otherwise the answer depends
            // on whether the included title binding has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, title, is the only observed field. Any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding Title, int fieldId) {
        // Only a change to the whole title binding (BR._all) sets flag 0 and returns true. A
        // change to a single property of title returns false here and is left to title itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass, so a change raised during it is kept for the next
            // pass. No expressions read the flags, since the layout has none.
            mDirtyFlags = 0;
        }
        // Runs title's pending bindings, so a rebind of this layout also refreshes the title bar.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
