/*
 * Exposes the views of the activity_dictionary layout as typed final fields, and offers static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or the protected bind helper with R.layout.activity_dictionary. It passes either the caller's
 * binding component or DataBindingUtil.getDefaultComponent(). The subclass passes the constructor
 * arguments in the exact parameter order below, so the fields, this constructor and the subclass
 * must change together when the layout gains or loses a view. The title field holds the binding of
 * an included layout, not a plain view.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvevio.dancikuai.blockword.R;

/**
 * Abstract because the concrete subclass holds the dirty-flag bookkeeping and the mapping from
 * binding slots to views; the static factories return this type, so callers can work with it
 * without naming the subclass.
 */
public abstract class ActivityDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEnglishDefinition;

  @NonNull
  public final ConstraintLayout clFrom;

  @NonNull
  public final ConstraintLayout clWordAntonym;

  @NonNull
  public final ConstraintLayout clWordBase;

  @NonNull
  public final ConstraintLayout clWordExample;

  @NonNull
  public final ConstraintLayout clWordPhrs;

  @NonNull
  public final ConstraintLayout clWordRoot;

  @NonNull
  public final ConstraintLayout clWordSynonym;

  @NonNull
  public final ConstraintLayout clWordTranslation;

  @NonNull
  public final ConstraintLayout clWordUsage;

  @NonNull
  public final HorizontalScrollView hsvPhonetic;

  @NonNull
  public final LinearLayoutCompat llPhonetic;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Root view of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvExample;

  @NonNull
  public final RecyclerView rvWordAntonym;

  @NonNull
  public final RecyclerView rvWordPhrs;

  @NonNull
  public final RecyclerView rvWordRoot;

  @NonNull
  public final RecyclerView rvWordSynonym;

  /**
   * rvWordUsage1 and rvWordUsage2 are two independent RecyclerViews, and each needs its own
   * adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvWordUsage1;

  @NonNull
  public final RecyclerView rvWordUsage2;

  /**
   * Binding of the included title_bar layout rather than a view; its views are reached through it,
   * and the subclass forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddWordBook;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClassifySplitList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCustomTranslation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEngTransList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEnglishDefinition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLiJu;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvShiYi;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSysyzb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTranslation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUkPhonetic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUsPhonetic;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWordAntonym;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWordPhrs;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWordPosition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWordRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWordSynonym;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWordUsage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWordVocExchange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWordVocTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvZiDingYiShiYi;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 1 for the slot it routes to the title binding. Each view argument is stored unchanged,
   * so if the subclass passes two views of the same type in the wrong order, no error is raised
   * and the fields simply hold the wrong views.
   */
  protected ActivityDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEnglishDefinition, ConstraintLayout clFrom, ConstraintLayout clWordAntonym,
      ConstraintLayout clWordBase, ConstraintLayout clWordExample, ConstraintLayout clWordPhrs,
      ConstraintLayout clWordRoot, ConstraintLayout clWordSynonym, ConstraintLayout clWordTranslation,
      ConstraintLayout clWordUsage, HorizontalScrollView hsvPhonetic, LinearLayoutCompat llPhonetic,
      NestedScrollView nsv, ConstraintLayout rootLayout, RecyclerView rvExample,
      RecyclerView rvWordAntonym, RecyclerView rvWordPhrs, RecyclerView rvWordRoot,
      RecyclerView rvWordSynonym, RecyclerView rvWordUsage1, RecyclerView rvWordUsage2,
      TitleBarBinding title, androidx.appcompat.widget.AppCompatTextView tvAddWordBook,
      androidx.appcompat.widget.AppCompatTextView tvClassifySplitList,
      androidx.appcompat.widget.AppCompatTextView tvCustomTranslation,
      androidx.appcompat.widget.AppCompatTextView tvEngTransList,
      androidx.appcompat.widget.AppCompatTextView tvEnglishDefinition,
      androidx.appcompat.widget.AppCompatTextView tvLiJu,
      androidx.appcompat.widget.AppCompatTextView tvShiYi,
      androidx.appcompat.widget.AppCompatTextView tvSysyzb,
      androidx.appcompat.widget.AppCompatTextView tvTranslation,
      androidx.appcompat.widget.AppCompatTextView tvUkPhonetic,
      androidx.appcompat.widget.AppCompatTextView tvUsPhonetic,
      androidx.appcompat.widget.AppCompatTextView tvWord,
      androidx.appcompat.widget.AppCompatTextView tvWordAntonym,
      androidx.appcompat.widget.AppCompatTextView tvWordPhrs,
      androidx.appcompat.widget.AppCompatTextView tvWordPosition,
      androidx.appcompat.widget.AppCompatTextView tvWordRoot,
      androidx.appcompat.widget.AppCompatTextView tvWordSynonym,
      androidx.appcompat.widget.AppCompatTextView tvWordUsage,
      androidx.appcompat.widget.AppCompatTextView tvWordVocExchange,
      androidx.appcompat.widget.AppCompatTextView tvWordVocTag,
      androidx.appcompat.widget.AppCompatTextView tvZiDingYiShiYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnglishDefinition = clEnglishDefinition;
    this.clFrom = clFrom;
    this.clWordAntonym = clWordAntonym;
    this.clWordBase = clWordBase;
    this.clWordExample = clWordExample;
    this.clWordPhrs = clWordPhrs;
    this.clWordRoot = clWordRoot;
    this.clWordSynonym = clWordSynonym;
    this.clWordTranslation = clWordTranslation;
    this.clWordUsage = clWordUsage;
    this.hsvPhonetic = hsvPhonetic;
    this.llPhonetic = llPhonetic;
    this.nsv = nsv;
    this.rootLayout = rootLayout;
    this.rvExample = rvExample;
    this.rvWordAntonym = rvWordAntonym;
    this.rvWordPhrs = rvWordPhrs;
    this.rvWordRoot = rvWordRoot;
    this.rvWordSynonym = rvWordSynonym;
    this.rvWordUsage1 = rvWordUsage1;
    this.rvWordUsage2 = rvWordUsage2;
    this.title = title;
    this.tvAddWordBook = tvAddWordBook;
    this.tvClassifySplitList = tvClassifySplitList;
    this.tvCustomTranslation = tvCustomTranslation;
    this.tvEngTransList = tvEngTransList;
    this.tvEnglishDefinition = tvEnglishDefinition;
    this.tvLiJu = tvLiJu;
    this.tvShiYi = tvShiYi;
    this.tvSysyzb = tvSysyzb;
    this.tvTranslation = tvTranslation;
    this.tvUkPhonetic = tvUkPhonetic;
    this.tvUsPhonetic = tvUsPhonetic;
    this.tvWord = tvWord;
    this.tvWordAntonym = tvWordAntonym;
    this.tvWordPhrs = tvWordPhrs;
    this.tvWordPosition = tvWordPosition;
    this.tvWordRoot = tvWordRoot;
    this.tvWordSynonym = tvWordSynonym;
    this.tvWordUsage = tvWordUsage;
    this.tvWordVocExchange = tvWordVocExchange;
    this.tvWordVocTag = tvWordVocTag;
    this.tvZiDingYiShiYi = tvZiDingYiShiYi;
  }

  /**
   * Preferred way to inflate into a parent; it uses the app-wide default component, which is null
   * unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead. 
   */
  @Deprecated
  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_dictionary through the given inflater and returns
    // the binding for the new root. With attachToRoot true the view is added to root; with false,
    // root only supplies layout parameters.
    return (ActivityDictionaryBinding)ViewDataBinding.<ActivityDictionaryBinding>inflateInternal(inflater, R.layout.activity_dictionary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add binding.getRoot() to a hierarchy or pass it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead. 
   */
  @Deprecated
  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivityDictionaryBinding)ViewDataBinding.<ActivityDictionaryBinding>inflateInternal(inflater, R.layout.activity_dictionary, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, such as one set through
   * setContentView(R.layout.activity_dictionary), instead of inflating a new one.
   */
  public static ActivityDictionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead. 
   */
  @Deprecated
  public static ActivityDictionaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from R.layout.activity_dictionary; the layout id tells the data binding
    // mapper which binding class to build for it.
    return (ActivityDictionaryBinding)bind(bindingComponent, view, R.layout.activity_dictionary);
  }
}
