/*
 * Concrete binding for activity_edit_word_definition: it resolves the view tree into seven slots,
 * passes them to the parent constructor and keeps a bit mask of pending work. Slot 0 is the root,
 * slot 1 is the included title_bar binding, and slots 2 to 6 are the id-mapped views. It sets no
 * view property of its own, so a rebind only clears the mask and flushes the title binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the title.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public class ActivityEditWordDefinitionBindingImpl extends ActivityEditWordDefinitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, the title and the five ids below; the count must match the one
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_title, 2);
        sViewsWithIds.put(R.id.et_word_definition, 3);
        sViewsWithIds.put(R.id.view_space_1, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.tv_revert, 6);
    }

    /**
     * Bit 0x1 marks a title change and 0x2 a full invalidation; starting at -1 keeps pending work
     * reported until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditWordDefinitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditWordDefinitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvRevert receives bindings[6] because R.id.tv_revert maps to 6; the order of
        // the casts must follow the parent's parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebinds go through
        // this one.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 bit; the title is invalidated separately on the next line.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call the title binding would have no lifecycle owner of its own.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1: after invalidateAll the mask 0x2 becomes 0x3, and it stays so until
     * executeBindings resets it.
     */
    private boolean onChangeTitle(com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first so that changes flagged while the title binds stay pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
