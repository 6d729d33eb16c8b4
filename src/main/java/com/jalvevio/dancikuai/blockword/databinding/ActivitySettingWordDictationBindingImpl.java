/*
 * Concrete binding for activity_setting_word_dictation. It maps the inflated tree into a 10-slot
 * array and passes those views to the parent constructor. The layout declares no variables, so all
 * binding work goes to the included title bar: invalidation, pending checks, the lifecycle owner
 * and execution are each forwarded to title. mDirtyFlags uses bit 0x1 for title changes and bit
 * 0x2 for a full invalidation, and executeBindings clears both.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.BR;
import com.jalvevio.dancikuai.blockword.R;

public class ActivitySettingWordDictationBindingImpl extends ActivitySettingWordDictationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: index 0 is the root, 1 is the included title bar, and 2 to 9 are the views with
    // ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root at index 0 includes a single title_bar layout, stored at bindings index 1.
    sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
    // Maps view ids to array slots for mapBindings, e.g. R.id.switch_auto_voice goes to slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_voice_type, 2);
    sViewsWithIds.put(R.id.tv_voice_type, 3);
    sViewsWithIds.put(R.id.item_player_mode, 4);
    sViewsWithIds.put(R.id.tv_player_mode, 5);
    sViewsWithIds.put(R.id.switch_auto_voice, 6);
    sViewsWithIds.put(R.id.switch_show_desc_on_click, 7);
    sViewsWithIds.put(R.id.switch_show_phonetic, 8);
    sViewsWithIds.put(R.id.switch_auto_next_word, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySettingWordDictationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySettingWordDictationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the local field count, for title at slot 0. Arguments follow the parent's parameter
    // order: itemPlayerMode is bindings[4] and switchAutoNextWord is bindings[9].
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag from mapping before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    // Makes title a child binding, so its change reports reach onFieldChange with local id 0.
    setContainedBinding(this.title);
    setRootTag(root);
    // Sets the dirty flags and requests a rebind, so the first bind is scheduled as soon as the
    // binding is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with the full-invalidation bit; the title is invalidated
        // directly on the next line.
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
    // A rebind still pending in the title bar keeps this returning true.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is accepted and ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the title bar shares this binding's lifecycle.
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
  private boolean onChangeTitle(com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding Title, int fieldId) {
    // Only a whole-object change (BR._all) sets the title bit; any other fieldId returns false.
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
      // Clearing before the rebind means a change raised while the title rebinds sets new bits and
      // is not lost.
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
