/*
 * Connects the player-settings layout to its views. mapBindings turns the inflated root into an
 * 11-slot array; the constructor passes slots 1 to 10 to the base class and keeps slot 0 as the
 * root. Slot 1 holds the included title bar, which is a nested binding: this object rebinds it,
 * forwards its lifecycle owner to it and observes it as its only field. A long of dirty bits
 * carries changes: invalidateAll and onChangeTitle set bits, hasPendingBindings reads them along
 * with the title bar's own state, and executeBindings clears them before rebinding the title bar.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvevio.dancikuai.blockword.BR;

public class ActivitySettingWordPlayerBindingImpl extends ActivitySettingWordPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings, and setIncludes(0, ...) records
        // that title_bar is included inside the slot-0 view with its binding placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.jalvevio.dancikuai.blockword.R.layout.title_bar});
        // Each put assigns a view id to a slot; for example, R.id.item_voice_type goes to slot 3,
        // which the constructor passes as the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.shadow_item_voice_type, 2);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.item_voice_type, 3);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.tv_voice_type, 4);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.shadow_item_player_speed, 5);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.item_player_speed, 6);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.tv_player_speed, 7);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.shadow_item_player_mode, 8);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.item_player_mode, 9);
        sViewsWithIds.put(com.jalvevio.dancikuai.blockword.R.id.tv_player_mode, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingWordPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingWordPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and onFieldChange addresses the title bar as
        // index 0; arguments follow the base constructor's order, not the slot numbers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // later be looked up from the view.
        this.mboundView0.setTag(null);
        // Registers the title bar as a nested binding so its rebinds are driven from this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and a first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending title bit is dropped;
                // executeBindings rebinds the title bar whatever bits are set.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the title bar also counts, so this returns true even when this object's
        // flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id, known or not, reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field; any other index returns false and triggers
                // no rebind.
                return onChangeTitle((com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; a change to a single property of the
        // title bar returns false.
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
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // the rebind sets a fresh bit and is not lost.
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
