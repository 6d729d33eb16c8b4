/*
 * Builds the study mode binding from an inflated view tree by having mapBindings fill 8 slots.
 * Slot 0 is the root ConstraintLayout, slot 1 the included title_bar binding, and slots 2 to 7 the
 * views with ids, which the constructor casts into the parent's fields. The layout has no
 * variables, so the only state is a dirty-flag word that tracks title plus an invalidate-all bit.
 * All binding work is delegated to title.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.BR;
import com.jalvevio.dancikuai.blockword.R;

public class ActivityStudyModeBindingImpl extends ActivityStudyModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 must equal the size given to mapBindings: one root, one include and six views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.jalvevio.dancikuai.blockword.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout, not the field order. For example, switchCardReversal
        // gets slot 3 while switchQuickStudy gets 5, and the constructor's casts must use the same
        // numbers.
        sViewsWithIds.put(R.id.view_space_1, 2);
        sViewsWithIds.put(R.id.switch_card_reversal, 3);
        sViewsWithIds.put(R.id.switch_says_paraphrasing, 4);
        sViewsWithIds.put(R.id.switch_quick_study, 5);
        sViewsWithIds.put(R.id.switch_classic_choose, 6);
        sViewsWithIds.put(R.id.switch_classic_choose_word, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStudyModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings produces the Object[8] inside this(...), before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStudyModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves local field id 0 for title. The casts follow parameter order, so
        // switchClassicChoose reads bindings[6] and switchClassicChooseWord reads bindings[7].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Called last because it uses title, which only exists after super has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The state of title is reset by the title.invalidateAll call
                // below.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A true result can come from the title bar alone, even when this binding's own flags are
        // zero.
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
        // Only local field 0, title, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding Title, int fieldId) {
        // Only BR._all sets flag 0. Per-property changes inside title return false here.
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
            // Flags are cleared before delegating, so changes raised during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
