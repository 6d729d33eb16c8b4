/*
 * Fills the study setting binding's fields from an inflated view tree mapped into 13 slots. Slot 0
 * is the root ConstraintLayout, slot 1 the included title_bar binding, and slots 2 to 12 the views
 * with ids. The constructor casts each slot into the matching parent field, links title as a
 * contained binding and schedules a first bind. The layout has no variables, so the dirty flags
 * track only title and an invalidate-all bit, and executeBindings just runs title's pending
 * bindings.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.BR;
import com.jalvevio.dancikuai.blockword.R;

public class ActivityStudySettingBindingImpl extends ActivityStudySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, title_bar at 1, and eleven views with ids at 2 through 12. The
        // count must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.jalvevio.dancikuai.blockword.R.layout.title_bar});
        // Each id maps to the slot the constructor casts for its field. Any id missing here is not
        // captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_space_1, 2);
        sViewsWithIds.put(R.id.ll_study_method, 3);
        sViewsWithIds.put(R.id.tv_cur_study_method, 4);
        sViewsWithIds.put(R.id.switch_auto_voice, 5);
        sViewsWithIds.put(R.id.switch_hide_word, 6);
        sViewsWithIds.put(R.id.switch_identify_song, 7);
        sViewsWithIds.put(R.id.switch_face_smiling, 8);
        sViewsWithIds.put(R.id.switch_good_comment, 9);
        sViewsWithIds.put(R.id.switch_right_auto_next_word, 10);
        sViewsWithIds.put(R.id.switch_finish_keep_on_next_word, 11);
        sViewsWithIds.put(R.id.ll_wallpaper, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStudySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the Object[13] inside this(...), so it exists before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStudySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter position and slot number differ. For example, switchFaceSmiling is the fourth
        // parameter but reads bindings[8], because R.id.switch_face_smiling maps to 8. The literal
        // 1 reserves local field id 0 for title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of title before title is first invalidated.
        setContainedBinding(this.title);
        setRootTag(root);
        // Must follow the field assignments, because it calls title.invalidateAll. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the invalidate-all bit. The next line resets title directly.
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
        // Pending work inside title counts as pending for this binding too.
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
        // Local field 0, title, is the only observed field. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding Title, int fieldId) {
        // Only BR._all sets flag 0 and returns true. Single-property changes in title return
        // false.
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
            // Clearing the flags before the pass keeps any change raised during it for the next
            // pass.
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
