/*
 * Binds the main layout to a UserAssetsViewModel. Three LiveData counts are observed and pushed
 * into running-number text views, and the avatar image is loaded from a Logger value. Changes are
 * tracked as bits in mDirtyFlags: each observed LiveData sets its own bit, setting the model sets
 * 0x8, and invalidateAll sets 0x10. executeBindings snapshots and clears the bits under a lock,
 * then refreshes only the views whose mask matches. The constructor must finish by calling
 * invalidateAll so the first pass fills every view.
 */
package com.cytato.dartsmatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.base.viewmodel.UserAssetsViewModel;

import unnamed.ImageLoader;
import unnamed.Logger;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts, so mapBindings treats every view as part of this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 5 to 19 of the bindings
     * array; slots 0 to 4 are taken by the root and the four views that do have expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Views without a binding expression, mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296901, 5);
        sViewsWithIds.put(2131296757, 6);
        sViewsWithIds.put(2131296758, 7);
        sViewsWithIds.put(2131296882, 8);
        sViewsWithIds.put(2131296884, 9);
        sViewsWithIds.put(2131296866, 10);
        sViewsWithIds.put(2131296867, 11);
        sViewsWithIds.put(2131296745, 12);
        sViewsWithIds.put(2131296746, 13);
        sViewsWithIds.put(2131296808, 14);
        sViewsWithIds.put(2131296852, 15);
        sViewsWithIds.put(2131296769, 16);
        sViewsWithIds.put(2131296762, 17);
        sViewsWithIds.put(2131296898, 18);
        sViewsWithIds.put(2131296809, 19);
    }

    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from the view tree: the root in slot 0, tagged
        // expression views in slots 1 to 4, and the ids listed in sViewsWithIds in slots 5 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange. The
        // array slots are cast positionally against the base constructor's parameters, so
        // bindings[17] becomes mHomeIv and bindings[19] becomes mRankIv.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (com.cytato.dartsmatch.widget.textview.NumberRunningTextView) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView) bindings[17]
                , (com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView) bindings[19]
                , (com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView) bindings[15]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.cytato.dartsmatch.widget.textview.NumberRunningTextView) bindings[3]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.cytato.dartsmatch.widget.textview.NumberRunningTextView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView) bindings[18]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                );
        // mapBindings finds these views through their tags; clearing the tags afterwards leaves
        // them free for other use.
        this.coinCountText.setTag(null);
        this.countText2.setTag(null);
        this.countText3.setTag(null);
        this.shapeImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups by view find it.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x10 alone is inside every mask executeBindings
            // tests, so any bits already pending add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted as the view model; any other id returns false and leaves
        // the binding unchanged.
        if (9 == variableId) {
            setViewModel((com.cytato.dartsmatch.base.viewmodel.UserAssetsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAssetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three counts but
            // does not reload the avatar, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 9 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 for
        // gems, 1 for points and 2 for coins; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGemCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelPointCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCoinCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGemCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGemCount, int fieldId) {
        // fieldId 0 means the observed object itself changed. Returning true tells the base class
        // to request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPointCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPointCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCoinCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCoinCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change flagged during the pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = null;
        java.lang.Integer viewModelGemCountValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPointCount = null;
        java.lang.Integer viewModelPointCountValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGemCount = null;
        com.cytato.dartsmatch.base.viewmodel.UserAssetsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCoinCount = null;
        java.lang.Integer viewModelCoinCountValue = null;

        // Only invalidateAll sets 0x10, so the avatar URL is fetched on the first pass and on
        // later full invalidations only.
        if ((dirtyFlags & 0x10L) != 0) {
            avatarUrl = Logger.INSTANCE.getAvatarUrl();
        }

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, a gem change sets 0x1, so this block runs,
            // while the 0x1a and 0x1c blocks are skipped and their views stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelGemCount = viewModel.getGemCount();
                    }
                    // Called even when the model or its LiveData is null, so slot 0 always tracks
                    // the current object and stops observing one that was replaced.
                    updateLiveDataRegistration(0, viewModelGemCount);


                    // A null LiveData or a LiveData without a value leaves the count null, and
                    // that null is still passed to setRunningNumber below.
                    if (viewModelGemCount != null) {
                        viewModelGemCountValue = viewModelGemCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelPointCount = viewModel.getPointCount();
                    }
                    updateLiveDataRegistration(1, viewModelPointCount);


                    if (viewModelPointCount != null) {
                        viewModelPointCountValue = viewModelPointCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelCoinCount = viewModel.getCoinCount();
                    }
                    updateLiveDataRegistration(2, viewModelCoinCount);


                    if (viewModelCoinCount != null) {
                        viewModelCoinCountValue = viewModelCoinCount.getValue();
                    }
            }
        }
        // The view updates reuse the masks from the read phase, so each text view is written only
        // when its own value was re-read: coins go to coinCountText, gems to countText2 and points
        // to countText3.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageLoader.setRunningNumber(this.coinCountText, viewModelCoinCountValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageLoader.setRunningNumber(this.countText2, viewModelGemCountValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageLoader.setRunningNumber(this.countText3, viewModelPointCountValue);
        }
        // The avatar is loaded only under 0x10, matching the single fetch above.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageLoader.loadImage(this.shapeImageView, avatarUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getGemCount()
        flag 1 (0x2L): viewModel.getPointCount()
        flag 2 (0x4L): viewModel.getCoinCount()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): Logger.INSTANCE.getAvatarUrl()
    */
}
