/*
 * Binds the popup_choose_word_num layout. A ConstraintLayout root holds a cancel view, a title and
 * four count options labelled by the ids 5, 10, 20 and 30. inflate builds the tree and calls bind.
 * bind resolves six text views by id and returns a holder only when every one is present.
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

import com.jalvevio.dancikuai.blockword.R;

public final class PopupChooseWordNumBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and typed to match the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvNum10;

  @NonNull
  public final AppCompatTextView tvNum20;

  @NonNull
  public final AppCompatTextView tvNum30;

  @NonNull
  public final AppCompatTextView tvNum5;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PopupChooseWordNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvNum10,
      @NonNull AppCompatTextView tvNum20, @NonNull AppCompatTextView tvNum30,
      @NonNull AppCompatTextView tvNum5, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNum10 = tvNum10;
    this.tvNum20 = tvNum20;
    this.tvNum30 = tvNum30;
    this.tvNum5 = tvNum5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseWordNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseWordNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attachment follows through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_choose_word_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseWordNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order cancel, 10, 20, 30, 5, title, not numeric order. If both tv_num_5
    // and tv_num_10 are missing, the message names tv_num_10, since its lookup comes first and
    // breaks out.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_num_10;
      AppCompatTextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num_20;
      AppCompatTextView tvNum20 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum20 == null) {
        break missingId;
      }

      id = R.id.tv_num_30;
      AppCompatTextView tvNum30 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum30 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      AppCompatTextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups, with tvNum5 after
      // tvNum30. Reordering the parameters must keep the arguments matched. The cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new PopupChooseWordNumBinding((ConstraintLayout) rootView, tvCancel, tvNum10, tvNum20,
          tvNum30, tvNum5, tvTitle);
    }
    // id holds the failing lookup's value, so the resource name points to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
