/*
 * Binds the popup_choose_voice_type layout. The root is a LinearLayoutCompat, and it holds two
 * ConstraintLayout items and a ShadowLayout. The inflate methods build the tree and call bind,
 * which finds the three children by id. bind returns a holder only if all three are found.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.jalvevio.dancikuai.blockword.R;

public final class PopupChooseVoiceTypeBinding implements ViewBinding {
  /**
   * The root type here is LinearLayoutCompat, so getRoot and the cast in bind both depend on the
   * layout's top element being that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout itemUk;

  @NonNull
  public final ConstraintLayout itemUsa;

  @NonNull
  public final ShadowLayout shadowWordEnter;

  private PopupChooseVoiceTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout itemUk, @NonNull ConstraintLayout itemUsa,
      @NonNull ShadowLayout shadowWordEnter) {
    this.rootView = rootView;
    this.itemUk = itemUk;
    this.itemUsa = itemUsa;
    this.shadowWordEnter = shadowWordEnter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseVoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, addView is called
    // on it, so it must not be null.
    View root = inflater.inflate(R.layout.popup_choose_voice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseVoiceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup so a break reports the right view. With item_uk
    // present and item_usa absent, for example, the exception names item_usa.
    missingId: {
      id = R.id.item_uk;
      ConstraintLayout itemUk = ViewBindings.findChildViewById(rootView, id);
      if (itemUk == null) {
        break missingId;
      }

      id = R.id.item_usa;
      ConstraintLayout itemUsa = ViewBindings.findChildViewById(rootView, id);
      if (itemUsa == null) {
        break missingId;
      }

      id = R.id.shadow_word_enter;
      ShadowLayout shadowWordEnter = ViewBindings.findChildViewById(rootView, id);
      if (shadowWordEnter == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat fails with ClassCastException if the inflated or supplied
      // root is another type.
      return new PopupChooseVoiceTypeBinding((LinearLayoutCompat) rootView, itemUk, itemUsa,
          shadowWordEnter);
    }
    // Converts the id of the first missing view into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
