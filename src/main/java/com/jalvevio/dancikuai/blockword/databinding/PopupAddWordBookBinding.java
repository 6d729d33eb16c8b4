/*
 * Wraps the popup_add_word_book layout, a ConstraintLayout holding an AppCompatEditText for the
 * book name plus title, cancel and confirm AppCompatTextViews. inflate creates the tree and passes
 * it to bind, which must find all four children before it constructs the binding. Otherwise bind
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Every view field is final and assigned only through bind, which constructs the binding only
 * after all four lookups return non-null. So a binding never holds a null view.
 */
public final class PopupAddWordBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etWordBookName;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupAddWordBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etWordBookName, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etWordBookName = etWordBookName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddWordBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only, and false defers attaching to the flag check. A true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.popup_add_word_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddWordBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run et_word_book_name, tv_cancel, tv_confirm, tv_title. For example, a layout
    // lacking tv_confirm passes the first two and breaks at the third, leaving id on tv_confirm.
    missingId: {
      id = R.id.et_word_book_name;
      AppCompatEditText etWordBookName = ViewBindings.findChildViewById(rootView, id);
      if (etWordBookName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupAddWordBookBinding((ConstraintLayout) rootView, etWordBookName, tvCancel,
          tvConfirm, tvTitle);
    }
    // The message is the fixed prefix joined with the resource name, such as the name of
    // tv_confirm in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
