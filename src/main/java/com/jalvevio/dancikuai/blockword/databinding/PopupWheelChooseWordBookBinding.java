/*
 * Wraps the popup_wheel_choose_word_book layout: two AppCompatTextView children, tv_cancel and
 * tv_confirm, and one WheelView, wheel_choose_book, under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks the three IDs in that order
 * and builds the binding only when all are found, so no field is null. Otherwise it throws
 * NullPointerException with the resource name of the first missing ID.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.jalvevio.dancikuai.blockword.R;

public final class PopupWheelChooseWordBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Found last in bind, so it is reported only when both text views are present.
   */
  @NonNull
  public final WheelView wheelChooseBook;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private PopupWheelChooseWordBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull WheelView wheelChooseBook) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelChooseBook = wheelChooseBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWheelChooseWordBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWheelChooseWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root; inflate with attach true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.popup_wheel_choose_word_book, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWheelChooseWordBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id keeps the ID of the failed lookup after a break. For example, a layout without tv_confirm
    // is reported as tv_confirm even if wheel_choose_book is also absent.
    missingId: {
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

      id = R.id.wheel_choose_book;
      // WheelView is the com.contrarywind.view class. A different widget class under this ID in
      // the XML makes this assignment throw ClassCastException.
      WheelView wheelChooseBook = ViewBindings.findChildViewById(rootView, id);
      if (wheelChooseBook == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found.
      return new PopupWheelChooseWordBookBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          wheelChooseBook);
    }
    // The int ID is turned back into its package:type/entry resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
