/*
 * Exposes the views of activity_edit_word_definition as typed final fields and offers static
 * factories that inflate or bind that layout. When no binding component is given, each factory
 * uses DataBindingUtil.getDefaultComponent(). The layout holds an editable field, three text
 * views, a spacer view and the included title_bar binding. The subclass passes the constructor
 * arguments in the parameter order below.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvevio.dancikuai.blockword.R;

public abstract class ActivityEditWordDefinitionBinding extends ViewDataBinding {
  /**
   * Editable field; the binding neither reads nor writes its text, so the code using this binding
   * must handle any saved or reverted value.
   */
  @NonNull
  public final AppCompatEditText etWordDefinition;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final AppCompatTextView tvRevert;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSpace1;

  /**
   * Arguments are stored as given; the subclass passes slots 3, 0, 1, 6, 5, 2 and 4 in this order.
   */
  protected ActivityEditWordDefinitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etWordDefinition, ConstraintLayout rootLayout,
      TitleBarBinding title, AppCompatTextView tvRevert, AppCompatTextView tvSave,
      AppCompatTextView tvSubTitle, View viewSpace1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWordDefinition = etWordDefinition;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvRevert = tvRevert;
    this.tvSave = tvSave;
    this.tvSubTitle = tvSubTitle;
    this.viewSpace1 = viewSpace1;
  }

  @NonNull
  public static ActivityEditWordDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead. 
   */
  @Deprecated
  @NonNull
  public static ActivityEditWordDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityEditWordDefinitionBinding)ViewDataBinding.<ActivityEditWordDefinitionBinding>inflateInternal(inflater, R.layout.activity_edit_word_definition, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditWordDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead. 
   */
  @Deprecated
  @NonNull
  public static ActivityEditWordDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the result.
    return (ActivityEditWordDefinitionBinding)ViewDataBinding.<ActivityEditWordDefinitionBinding>inflateInternal(inflater, R.layout.activity_edit_word_definition, null, false, bindingComponent);
  }

  public static ActivityEditWordDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead. 
   */
  @Deprecated
  public static ActivityEditWordDefinitionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the data binding mapper choose the binding class for the view.
    return (ActivityEditWordDefinitionBinding)bind(bindingComponent, view, R.layout.activity_edit_word_definition);
  }
}
