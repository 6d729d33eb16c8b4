/*
 * Concrete binding for activity_dictionary: it resolves the inflated view tree into 43 slots and
 * hands the slots to the parent constructor in its fixed parameter order. It tracks pending work
 * in a bit mask. Two static tables say which layout ids go to which slot, and that slot 1 holds
 * the included title_bar binding. executeBindings sets no view property of its own, so each rebind
 * only clears the mask and flushes the title binding. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to the title binding so it stays in step with this one.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public class ActivityDictionaryBindingImpl extends ActivityDictionaryBinding  {

    /**
     * Describes the included layouts per slot: only slot 0, the root, has an include, and that
     * include is the title_bar layout placed at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for the views that are neither the root nor the include;
     * mapBindings uses it to fill slots 2 through 42.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the total slot count: the root at 0, the title at 1, and the 41 id-mapped views at
        // 2 to 42. It must equal the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.nsv maps to 2, so mapBindings stores the NestedScrollView in bindings[2],
        // and the constructor passes it as the nsv argument.
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.cl_word_base, 3);
        sViewsWithIds.put(R.id.tv_word, 4);
        sViewsWithIds.put(R.id.hsv_phonetic, 5);
        sViewsWithIds.put(R.id.ll_phonetic, 6);
        sViewsWithIds.put(R.id.tv_uk_phonetic, 7);
        sViewsWithIds.put(R.id.tv_us_phonetic, 8);
        sViewsWithIds.put(R.id.tv_word_voc_tag, 9);
        sViewsWithIds.put(R.id.tv_word_voc_exchange, 10);
        sViewsWithIds.put(R.id.cl_from, 11);
        sViewsWithIds.put(R.id.tv_add_word_book, 12);
        sViewsWithIds.put(R.id.tv_word_position, 13);
        sViewsWithIds.put(R.id.cl_word_translation, 14);
        sViewsWithIds.put(R.id.tv_shi_yi, 15);
        sViewsWithIds.put(R.id.tv_translation, 16);
        sViewsWithIds.put(R.id.tv_sysyzb, 17);
        sViewsWithIds.put(R.id.tv_classify_split_list, 18);
        sViewsWithIds.put(R.id.tv_zi_ding_yi_shi_yi, 19);
        sViewsWithIds.put(R.id.tv_custom_translation, 20);
        sViewsWithIds.put(R.id.cl_word_example, 21);
        sViewsWithIds.put(R.id.tv_li_ju, 22);
        sViewsWithIds.put(R.id.rv_example, 23);
        sViewsWithIds.put(R.id.cl_word_root, 24);
        sViewsWithIds.put(R.id.tv_word_root, 25);
        sViewsWithIds.put(R.id.rv_word_root, 26);
        sViewsWithIds.put(R.id.cl_word_synonym, 27);
        sViewsWithIds.put(R.id.tv_word_synonym, 28);
        sViewsWithIds.put(R.id.rv_word_synonym, 29);
        sViewsWithIds.put(R.id.cl_word_antonym, 30);
        sViewsWithIds.put(R.id.tv_word_antonym, 31);
        sViewsWithIds.put(R.id.rv_word_antonym, 32);
        sViewsWithIds.put(R.id.cl_word_usage, 33);
        sViewsWithIds.put(R.id.tv_word_usage, 34);
        sViewsWithIds.put(R.id.rv_word_usage_1, 35);
        sViewsWithIds.put(R.id.rv_word_usage_2, 36);
        sViewsWithIds.put(R.id.cl_word_phrs, 37);
        sViewsWithIds.put(R.id.tv_word_phrs, 38);
        sViewsWithIds.put(R.id.rv_word_phrs, 39);
        sViewsWithIds.put(R.id.cl_english_definition, 40);
        sViewsWithIds.put(R.id.tv_english_definition, 41);
        sViewsWithIds.put(R.id.tv_eng_trans_list, 42);
    }

    /**
     * Bit 0x1 marks a change reported by the title binding and bit 0x2 marks a full invalidation.
     * Starting at -1 sets every bit, so the binding reports pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used when binding an existing root: mapBindings walks the root and fills a 43-element array,
     * one entry per slot.
     */
    public ActivityDictionaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type the parent expects, in the parent's parameter
     * order. For example, clEnglishDefinition takes bindings[40] because
     * R.id.cl_english_definition is mapped to 40. The 1 after root is the number of observable
     * local fields.
     */
    private ActivityDictionaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the root's plain view tag, which marked it during slot mapping and is not needed
        // once the slots are filled.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are driven through this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                return onChangeTitle((com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the title sets bit 0x1 and returns true to request a rebind; other field
     * ids are ignored. Example: the mask is 0x2 after invalidateAll, becomes 0x3 after such a
     * change, and executeBindings clears it to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
