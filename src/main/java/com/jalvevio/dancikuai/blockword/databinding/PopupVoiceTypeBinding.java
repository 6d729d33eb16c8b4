/*
 * Wraps the popup_voice_type layout: a LinearLayout root with one TextView, btn_cancel, and two
 * RelativeLayout children, btn_type_uk and btn_type_usa. The inflate overloads inflate that layout
 * and pass the root to bind. bind finds the three children by ID and builds the binding only when
 * all are present. A missing child makes bind throw NullPointerException naming its resource
 * instead.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevio.dancikuai.blockword.R;

public final class PopupVoiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, so the layout may put any TextView subclass under btn_cancel.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * RelativeLayout containers; a view of an unrelated class under these IDs fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnTypeUk;

  @NonNull
  public final RelativeLayout btnTypeUsa;

  private PopupVoiceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RelativeLayout btnTypeUk, @NonNull RelativeLayout btnTypeUsa) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTypeUk = btnTypeUk;
    this.btnTypeUsa = btnTypeUsa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so inflate returns the layout root for bind; joining the parent
    // happens separately through addView.
    View root = inflater.inflate(R.layout.popup_voice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVoiceTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookup order is btn_cancel, btn_type_uk, btn_type_usa, and the first null one is reported;
    // the others are not checked.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_type_uk;
      RelativeLayout btnTypeUk = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeUk == null) {
        break missingId;
      }

      id = R.id.btn_type_usa;
      RelativeLayout btnTypeUsa = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeUsa == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so it applies only once every child has been
      // found.
      return new PopupVoiceTypeBinding((LinearLayout) rootView, btnCancel, btnTypeUk, btnTypeUsa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
