/*
 * Concrete binding for activity_setting_new. It walks the inflated tree once and collects each
 * view into an array, at the index given by the static tables, then hands those views to the
 * parent constructor. The layout declares no variables, so the only binding work is keeping the
 * included title bar binding in step. Invalidation, pending-binding checks, the lifecycle owner
 * and rebinding are all forwarded to title. mDirtyFlags records what needs rebinding:
 * onChangeTitle sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears both before
 * rebinding the title.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.BR;
import com.jalvevio.dancikuai.blockword.R;

public class ActivitySettingNewBindingImpl extends ActivitySettingNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 22 is the size of the bindings array: index 0 is the root, 1 is the included title bar, and
    // 2 to 21 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The root at index 0 includes a single layout, title_bar, and its binding is stored at
    // bindings index 1.
    sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
    // Maps each view id to its slot in the bindings array, so mapBindings can place every view it
    // finds, e.g. R.id.cl_buy_vip to slot 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shadow_user_info, 2);
    sViewsWithIds.put(R.id.cl_user_info, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.ll_account, 5);
    sViewsWithIds.put(R.id.tv_user_name, 6);
    sViewsWithIds.put(R.id.tv_user_account, 7);
    sViewsWithIds.put(R.id.tv_channel, 8);
    sViewsWithIds.put(R.id.shadow_buy_vip, 9);
    sViewsWithIds.put(R.id.cl_buy_vip, 10);
    sViewsWithIds.put(R.id.cl_menu, 11);
    sViewsWithIds.put(R.id.shadow_data_sync, 12);
    sViewsWithIds.put(R.id.ll_data_sync, 13);
    sViewsWithIds.put(R.id.shadow_wallpaper, 14);
    sViewsWithIds.put(R.id.ll_wallpaper, 15);
    sViewsWithIds.put(R.id.shadow_about_us, 16);
    sViewsWithIds.put(R.id.ll_about_us, 17);
    sViewsWithIds.put(R.id.shadow_stars_us, 18);
    sViewsWithIds.put(R.id.ll_stars_us, 19);
    sViewsWithIds.put(R.id.shadow_other, 20);
    sViewsWithIds.put(R.id.ll_other, 21);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySettingNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings must see all 22 slots filled before the private constructor reads the array by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivitySettingNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count; slot 0 is title, as onFieldChange expects. The casts follow
    // the parent's parameter order, not slot order: clBuyVip is bindings[10] and title is
    // bindings[1].
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (com.lihang.ShadowLayout) bindings[16]
        , (com.lihang.ShadowLayout) bindings[9]
        , (com.lihang.ShadowLayout) bindings[12]
        , (com.lihang.ShadowLayout) bindings[20]
        , (com.lihang.ShadowLayout) bindings[18]
        , (com.lihang.ShadowLayout) bindings[2]
        , (com.lihang.ShadowLayout) bindings[14]
        , (com.jalvevio.dancikuai.blockword.databinding.TitleBarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root during mapping, before setRootTag stores this binding on
    // the view.
    this.mboundView0.setTag(null);
    // Registers title as a child binding so changes it reports come back through onFieldChange
    // with local id 0.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any earlier bits; 0x2 is the full-invalidation bit, while the title
        // is invalidated directly on the next line.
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
    // Work still waiting in the included title bar also counts, so a pending title rebind makes
    // this return true.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables; returning true for any id means an unknown variable is never
    // reported as rejected.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included title bar observes the same lifecycle as this binding.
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
    // Only a whole-object change (BR._all) marks the title dirty; a change to any single field
    // returns false and schedules nothing.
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
      // Flags are cleared before the title is rebound, so a change made during that rebind sets
      // fresh bits instead of being lost.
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
