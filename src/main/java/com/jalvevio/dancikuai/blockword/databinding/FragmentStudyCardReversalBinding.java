/*
 * Holds final references to twenty views of the fragment_study_card_reversal layout. They are
 * three ConstraintLayouts including the root, a LinearLayoutCompat, a Guideline, an image view, a
 * RecyclerView, a BlurView, the app's ExplainPageForCard, eight AppCompatTextViews and three plain
 * Views. A subclass fills every field once through the protected constructor. Callers get an
 * instance from the static inflate overloads, which pass R.layout.fragment_study_card_reversal to
 * the data binding library, or from bind on an existing tree. Nothing here sets text, listeners or
 * visibility.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;
import com.jalvevio.dancikuai.blockword.ui.widget.ExplainPageForCard;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentStudyCardReversalBinding extends ViewDataBinding {
  /**
   * Its type comes from the eightbitlab BlurView library rather than the Android framework.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * App-defined widget from the ui.widget package; the binding only holds the reference.
   */
  @NonNull
  public final ExplainPageForCard explainPage;

  /**
   * A Guideline only anchors constraints for other children and draws nothing.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView ivHideWord;

  @NonNull
  public final ConstraintLayout llAnswer;

  @NonNull
  public final LinearLayoutCompat llKnow;

  @NonNull
  public final ConstraintLayout llPhonetic;

  /**
   * Same view as getRoot(), since the subclass passes the mapped layout root here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The binding attaches no adapter, so the caller has to supply one.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvLookAnswer;

  @NonNull
  public final AppCompatTextView tvNoTrans;

  @NonNull
  public final AppCompatTextView tvNotKnow;

  @NonNull
  public final AppCompatTextView tvPhonetic;

  @NonNull
  public final AppCompatTextView tvStudyMethod;

  @NonNull
  public final AppCompatTextView tvWord;

  @NonNull
  public final AppCompatTextView tvWordTips;

  /**
   * Typed as plain View, as are viewSpace2 and viewSpace3, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  /**
   * Parameters are sorted by field name, not by position in the layout. tvKnow and tvNotKnow, like
   * all eight text views, share one type, so a swapped pair would compile and point the fields at
   * the wrong views.
   */
  protected FragmentStudyCardReversalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, ExplainPageForCard explainPage,
      Guideline guidelineHalf, AppCompatImageView ivHideWord, ConstraintLayout llAnswer,
      LinearLayoutCompat llKnow, ConstraintLayout llPhonetic, ConstraintLayout rootLayout,
      RecyclerView rvHistory, AppCompatTextView tvKnow, AppCompatTextView tvLookAnswer,
      AppCompatTextView tvNoTrans, AppCompatTextView tvNotKnow, AppCompatTextView tvPhonetic,
      AppCompatTextView tvStudyMethod, AppCompatTextView tvWord, AppCompatTextView tvWordTips,
      View viewSpace1, View viewSpace2, View viewSpace3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.explainPage = explainPage;
    this.guidelineHalf = guidelineHalf;
    this.ivHideWord = ivHideWord;
    this.llAnswer = llAnswer;
    this.llKnow = llKnow;
    this.llPhonetic = llPhonetic;
    this.rootLayout = rootLayout;
    this.rvHistory = rvHistory;
    this.tvKnow = tvKnow;
    this.tvLookAnswer = tvLookAnswer;
    this.tvNoTrans = tvNoTrans;
    this.tvNotKnow = tvNotKnow;
    this.tvPhonetic = tvPhonetic;
    this.tvStudyMethod = tvStudyMethod;
    this.tvWord = tvWord;
    this.tvWordTips = tvWordTips;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
  }

  @NonNull
  public static FragmentStudyCardReversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyCardReversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyCardReversalBinding>inflateInternal(inflater, R.layout.fragment_study_card_reversal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyCardReversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyCardReversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentStudyCardReversalBinding>inflateInternal(inflater, R.layout.fragment_study_card_reversal, null, false, component);
  }

  public static FragmentStudyCardReversalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyCardReversalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_study_card_reversal.
    return (FragmentStudyCardReversalBinding)bind(component, view, R.layout.fragment_study_card_reversal);
  }
}
