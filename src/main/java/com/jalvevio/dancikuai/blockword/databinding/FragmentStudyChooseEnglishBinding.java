/*
 * Holds typed references to the views of the fragment_study_choose_english layout and offers the
 * ways to obtain them. Callers get a binding either by inflating that layout through one of the
 * inflate overloads or by binding an already-inflated view. Both routes go through
 * ViewDataBinding, which maps the views and passes them to a subclass such as
 * FragmentStudyChooseEnglishBindingImpl. That subclass calls the constructor here, which stores
 * each view in a public final field. Callers then read these fields instead of calling
 * findViewById.
 */
package com.jalvevio.dancikuai.blockword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a subclass supplies the dirty-flag and binding logic. This class only keeps the
 * view references and the factory methods.
 */
public abstract class FragmentStudyChooseEnglishBinding extends ViewDataBinding {

    /**
     * Filled from slot 12 of the mapped array, which is where R.id.guideline_half is placed.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineHalf;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHideWord;

    /**
     * Declared as a LinearLayoutCompat, unlike the ConstraintLayout containers around it. The view
     * under R.id.ll_is_know (slot 30) must therefore be of that type.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llIsKnow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPhonetic;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseA;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseB;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseC;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseD;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseNext;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout portraitALayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout portraitBLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout portraitCLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout portraitChooseLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout portraitDLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout portraitNotKnow;

    /**
     * The layout's root view, taken from slot 0 of the mapped array rather than found by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Filled from slot 8 (R.id.rv_history). This binding only holds the reference, so callers
     * attach any adapter themselves.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoTrans;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhonetic;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPortraitChooseA;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPortraitChooseB;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPortraitChooseC;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPortraitChooseD;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPortraitChooseNext;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPortraitNotKnow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStudyMethod;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWord;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWordTips;

    /**
     * Plain View, filled from slot 3 (R.id.view_space_1). viewSpace2 and viewSpace3 come from
     * slots 7 and 10.
     */
    @NonNull
    public final View viewSpace1;

    @NonNull
    public final View viewSpace2;

    @NonNull
    public final View viewSpace3;

    /**
     * Stores each view as passed. The parameters follow field-name order, so a subclass must pass
     * them in this order and not in layout slot order. _localFieldCount sizes the parent's table
     * of observed fields, and the shown subclass passes 0.
     */
    protected FragmentStudyChooseEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineHalf
        , androidx.appcompat.widget.AppCompatImageView ivHideWord
        , androidx.appcompat.widget.LinearLayoutCompat llIsKnow
        , androidx.constraintlayout.widget.ConstraintLayout llPhonetic
        , androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseA
        , androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseB
        , androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseC
        , androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseD
        , androidx.constraintlayout.widget.ConstraintLayout llPortraitChooseNext
        , androidx.constraintlayout.widget.ConstraintLayout portraitALayout
        , androidx.constraintlayout.widget.ConstraintLayout portraitBLayout
        , androidx.constraintlayout.widget.ConstraintLayout portraitCLayout
        , androidx.constraintlayout.widget.ConstraintLayout portraitChooseLayout
        , androidx.constraintlayout.widget.ConstraintLayout portraitDLayout
        , androidx.constraintlayout.widget.ConstraintLayout portraitNotKnow
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView rvHistory
        , androidx.appcompat.widget.AppCompatTextView tvLeft
        , androidx.appcompat.widget.AppCompatTextView tvNoTrans
        , androidx.appcompat.widget.AppCompatTextView tvPhonetic
        , androidx.appcompat.widget.AppCompatTextView tvPortraitChooseA
        , androidx.appcompat.widget.AppCompatTextView tvPortraitChooseB
        , androidx.appcompat.widget.AppCompatTextView tvPortraitChooseC
        , androidx.appcompat.widget.AppCompatTextView tvPortraitChooseD
        , androidx.appcompat.widget.AppCompatTextView tvPortraitChooseNext
        , androidx.appcompat.widget.AppCompatTextView tvPortraitNotKnow
        , androidx.appcompat.widget.AppCompatTextView tvRight
        , androidx.appcompat.widget.AppCompatTextView tvStudyMethod
        , androidx.appcompat.widget.AppCompatTextView tvWord
        , androidx.appcompat.widget.AppCompatTextView tvWordTips
        , View viewSpace1
        , View viewSpace2
        , View viewSpace3
    ) {
        // The parent must be set up first so that the binding component and root are recorded
        // before any field is read.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineHalf = guidelineHalf;
        this.ivHideWord = ivHideWord;
        this.llIsKnow = llIsKnow;
        this.llPhonetic = llPhonetic;
        this.llPortraitChooseA = llPortraitChooseA;
        this.llPortraitChooseB = llPortraitChooseB;
        this.llPortraitChooseC = llPortraitChooseC;
        this.llPortraitChooseD = llPortraitChooseD;
        this.llPortraitChooseNext = llPortraitChooseNext;
        this.portraitALayout = portraitALayout;
        this.portraitBLayout = portraitBLayout;
        this.portraitCLayout = portraitCLayout;
        this.portraitChooseLayout = portraitChooseLayout;
        this.portraitDLayout = portraitDLayout;
        this.portraitNotKnow = portraitNotKnow;
        this.rootLayout = rootLayout;
        this.rvHistory = rvHistory;
        this.tvLeft = tvLeft;
        this.tvNoTrans = tvNoTrans;
        this.tvPhonetic = tvPhonetic;
        this.tvPortraitChooseA = tvPortraitChooseA;
        this.tvPortraitChooseB = tvPortraitChooseB;
        this.tvPortraitChooseC = tvPortraitChooseC;
        this.tvPortraitChooseD = tvPortraitChooseD;
        this.tvPortraitChooseNext = tvPortraitChooseNext;
        this.tvPortraitNotKnow = tvPortraitNotKnow;
        this.tvRight = tvRight;
        this.tvStudyMethod = tvStudyMethod;
        this.tvWord = tvWord;
        this.tvWordTips = tvWordTips;
        this.viewSpace1 = viewSpace1;
        this.viewSpace2 = viewSpace2;
        this.viewSpace3 = viewSpace3;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static FragmentStudyChooseEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit component. inflateInternal inflates the layout by its
     * resource id and returns the binding built for it, cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentStudyChooseEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyChooseEnglishBinding>inflateInternal(inflater, com.jalvevio.dancikuai.blockword.R.layout.fragment_study_choose_english, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentStudyChooseEnglishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false for the parent, as the one-argument form does, but with a
     * caller-chosen component.
     */
    @NonNull
    @Deprecated
    public static FragmentStudyChooseEnglishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyChooseEnglishBinding>inflateInternal(inflater, com.jalvevio.dancikuai.blockword.R.layout.fragment_study_choose_english, null, false, component);
    }
    /**
     * Binds a view that was inflated earlier from fragment_study_choose_english, using the default
     * component.
     */
    public static FragmentStudyChooseEnglishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent bind looks up the binding for this layout id and view. The cast assumes that
     * binding is of this type.
     */
    @Deprecated
    public static FragmentStudyChooseEnglishBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStudyChooseEnglishBinding)bind(component, view, com.jalvevio.dancikuai.blockword.R.layout.fragment_study_choose_english);
    }
}
