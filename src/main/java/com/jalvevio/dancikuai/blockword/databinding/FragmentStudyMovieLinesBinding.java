/*
 * Gives typed access to every view in the fragment_study_movie_lines layout, which has a portrait
 * set and a landscape set of cover image, movie, example, translation and scene texts, plus a next
 * icon and a loading text. The static inflate and bind overloads funnel into ViewDataBinding,
 * passing the layout id R.layout.fragment_study_movie_lines. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The abstract class only holds the view
 * references. A concrete subclass finds the views and hands them to the protected constructor.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvevio.dancikuai.blockword.R;

/**
 * Abstract, so callers get instances only through inflate or bind. Every view field is final and
 * is assigned once in the constructor.
 */
public abstract class FragmentStudyMovieLinesBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * the landscape movie-line views can be shown or hidden together.
   */
  @NonNull
  public final Group groupLandscapeMovieLine;

  /**
   * Portrait counterpart of groupLandscapeMovieLine, with the same all-at-once visibility
   * behaviour for the views it references.
   */
  @NonNull
  public final Group groupPortraitMovieLine;

  @NonNull
  public final ShapeableImageView ivLandscapeCover;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ShapeableImageView ivPortraitCover;

  /**
   * The landscape and portrait containers are both fields of the one binding, so both exist in the
   * inflated hierarchy whatever the device orientation.
   */
  @NonNull
  public final ConstraintLayout landscapeLayout;

  @NonNull
  public final ConstraintLayout portraitLayout;

  /**
   * Top-level view of the layout; the concrete subclass fills it from the root slot of its view
   * array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvLandscapeExample;

  @NonNull
  public final AppCompatTextView tvLandscapeMovie;

  @NonNull
  public final AppCompatTextView tvLandscapeScene;

  @NonNull
  public final AppCompatTextView tvLandscapeTranslation;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvPortraitExample;

  @NonNull
  public final AppCompatTextView tvPortraitMovie;

  @NonNull
  public final AppCompatTextView tvPortraitScene;

  @NonNull
  public final AppCompatTextView tvPortraitTranslation;

  @NonNull
  public final View viewLandscapeSpace1;

  @NonNull
  public final View viewLandscapeSpace2;

  @NonNull
  public final View viewPortraitSpace1;

  @NonNull
  public final View viewPortraitSpace2;

  @NonNull
  public final View viewPortraitSpace3;

  @NonNull
  public final View viewPortraitSpace4;

  /**
   * Parameter order is a contract with the subclass, which passes its array slots in exactly this
   * sequence. Swapping two views of the same type would compile but wire the wrong widgets. No
   * argument is null-checked here.
   */
  protected FragmentStudyMovieLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLandscapeMovieLine, Group groupPortraitMovieLine, ShapeableImageView ivLandscapeCover,
      AppCompatImageView ivNext, ShapeableImageView ivPortraitCover,
      ConstraintLayout landscapeLayout, ConstraintLayout portraitLayout,
      ConstraintLayout rootLayout, AppCompatTextView tvLandscapeExample,
      AppCompatTextView tvLandscapeMovie, AppCompatTextView tvLandscapeScene,
      AppCompatTextView tvLandscapeTranslation, AppCompatTextView tvLoading,
      AppCompatTextView tvPortraitExample, AppCompatTextView tvPortraitMovie,
      AppCompatTextView tvPortraitScene, AppCompatTextView tvPortraitTranslation,
      View viewLandscapeSpace1, View viewLandscapeSpace2, View viewPortraitSpace1,
      View viewPortraitSpace2, View viewPortraitSpace3, View viewPortraitSpace4) {
    // Must run before the field assignments; it records the component, the root view and the count
    // of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLandscapeMovieLine = groupLandscapeMovieLine;
    this.groupPortraitMovieLine = groupPortraitMovieLine;
    this.ivLandscapeCover = ivLandscapeCover;
    this.ivNext = ivNext;
    this.ivPortraitCover = ivPortraitCover;
    this.landscapeLayout = landscapeLayout;
    this.portraitLayout = portraitLayout;
    this.rootLayout = rootLayout;
    this.tvLandscapeExample = tvLandscapeExample;
    this.tvLandscapeMovie = tvLandscapeMovie;
    this.tvLandscapeScene = tvLandscapeScene;
    this.tvLandscapeTranslation = tvLandscapeTranslation;
    this.tvLoading = tvLoading;
    this.tvPortraitExample = tvPortraitExample;
    this.tvPortraitMovie = tvPortraitMovie;
    this.tvPortraitScene = tvPortraitScene;
    this.tvPortraitTranslation = tvPortraitTranslation;
    this.viewLandscapeSpace1 = viewLandscapeSpace1;
    this.viewLandscapeSpace2 = viewLandscapeSpace2;
    this.viewPortraitSpace1 = viewPortraitSpace1;
    this.viewPortraitSpace2 = viewPortraitSpace2;
    this.viewPortraitSpace3 = viewPortraitSpace3;
    this.viewPortraitSpace4 = viewPortraitSpace4;
  }

  /**
   * Convenience form that uses the default binding component.
   */
  @NonNull
  public static FragmentStudyMovieLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it. The parent
   * supplies layout params, and the view is added to it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentStudyMovieLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyMovieLinesBinding>inflateInternal(inflater, R.layout.fragment_study_movie_lines, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentStudyMovieLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyMovieLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container until the caller adds the view.
    return ViewDataBinding.<FragmentStudyMovieLinesBinding>inflateInternal(inflater, R.layout.fragment_study_movie_lines, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static FragmentStudyMovieLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyMovieLinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding bind helper returns the base type, so the cast narrows it. The id passed
    // tells it which layout the view must come from.
    return (FragmentStudyMovieLinesBinding)bind(component, view, R.layout.fragment_study_movie_lines);
  }
}
