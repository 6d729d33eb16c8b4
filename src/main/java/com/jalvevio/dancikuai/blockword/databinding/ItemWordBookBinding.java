/*
 * Holds typed references to the views of the item_word_book layout, whose root is a
 * SwipeMenuLayout, so callers reach the item container, the progress view and six text views
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each child by id, fails on the first one missing, and only then builds the
 * instance through the private constructor. Every field is final and set once in that constructor,
 * so a binding keeps pointing at the one view tree it was bound to.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.jalvevio.dancikuai.blockword.R;
import com.jalvevio.dancikuai.blockword.ui.widget.HorizontalProgressView;

public final class ItemWordBookBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind requires it
   * to be a SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final HorizontalProgressView progressBar;

  @NonNull
  public final AppCompatTextView tvBubble;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMove;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRename;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  private ItemWordBookBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull HorizontalProgressView progressBar,
      @NonNull AppCompatTextView tvBubble, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvMove, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRename, @NonNull AppCompatTextView tvTotalCount) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.progressBar = progressBar;
    this.tvBubble = tvBubble;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.tvName = tvName;
    this.tvRename = tvRename;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that container, but passes false so
    // the inflater never attaches; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_word_book, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBookBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id holds the last id tried, so the error names the first
      // missing view; for example, if cl_item exists but progress_bar does not, id is
      // R.id.progress_bar when the block is left.
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      HorizontalProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      AppCompatTextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      AppCompatTextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      AppCompatTextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      AppCompatTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a SwipeMenuLayout.
      return new ItemWordBookBinding((SwipeMenuLayout) rootView, clItem, progressBar, tvBubble,
          tvDelete, tvMove, tvName, tvRename, tvTotalCount);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view; a
    // partial binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
