/*
 * Draws the three podium slots of the leaderboard header from four variables, each with its own
 * dirty bit, so setting one player redraws only that player's slot. Each setter stores its value,
 * sets its bit under the lock, notifies its property id and requests a rebind. invalidateAll sets
 * bit 4, which every mask in executeBindings contains. executeBindings takes and clears the flags
 * under the lock. It then picks one end drawable from the type and applies it to all three score
 * views. Last, it fills the avatar, name and score of each slot whose bit is set.
 */
package com.cytato.dartsmatch.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytato.dartsmatch.base.bean.rank.LeaderboardInfo;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ImageLoader;

/**
 * Binds the leaderboard header: avatar, name and score of the first, second and third player,
 * each score ending with the drawable of the board type, as in the normal rows.
 */
public class RvRankListHeaderBindingImpl extends RvRankListHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The views are kept here rather than in the base class. Indexes 1 to 9 hold the first, second
     * and third player in turn, each as avatar, name and score.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ShapeableImageView firstAvatarImage;
    @NonNull
    public final AppCompatTextView firstNameView;
    @NonNull
    public final AppCompatTextView firstScoreView;
    @NonNull
    public final ShapeableImageView secondAvatarImage;
    @NonNull
    public final AppCompatTextView secondNameView;
    @NonNull
    public final AppCompatTextView secondScoreView;
    @NonNull
    public final ShapeableImageView thirdAvatarImage;
    @NonNull
    public final AppCompatTextView thirdNameView;
    @NonNull
    public final AppCompatTextView thirdScoreView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 4.
     */
    public long mDirtyFlags = -1L;

    public RvRankListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects ten views: the root plus three views for each player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RvRankListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because the players are plain objects. Later edits inside a player
        // show only after a setter call or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstAvatarImage = (ShapeableImageView) bindings[1];
        this.firstAvatarImage.setTag(null);
        this.firstNameView = (AppCompatTextView) bindings[2];
        this.firstNameView.setTag(null);
        this.firstScoreView = (AppCompatTextView) bindings[3];
        this.firstScoreView.setTag(null);
        this.secondAvatarImage = (ShapeableImageView) bindings[4];
        this.secondAvatarImage.setTag(null);
        this.secondNameView = (AppCompatTextView) bindings[5];
        this.secondNameView.setTag(null);
        this.secondScoreView = (AppCompatTextView) bindings[6];
        this.secondScoreView.setTag(null);
        this.thirdAvatarImage = (ShapeableImageView) bindings[7];
        this.thirdAvatarImage.setTag(null);
        this.thirdNameView = (AppCompatTextView) bindings[8];
        this.thirdNameView.setTag(null);
        this.thirdScoreView = (AppCompatTextView) bindings[9];
        this.thirdScoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is in all four masks (0x11, 0x12, 0x14 and 0x18), so the first pass
                // draws every slot.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 8 type, 7 topInfo, 4 secondInfo, 6 thirdInfo.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // These casts throw ClassCastException when a value has the wrong type.
            setType((Integer) variable);
        }
        else if (7 == variableId) {
            setFirst((LeaderboardInfo) variable);
        }
        else if (4 == variableId) {
            setSecond((LeaderboardInfo) variable);
        }
        else if (6 == variableId) {
            setThird((LeaderboardInfo) variable);
        }
        else {
            // Ids that this layout does not use are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0 reaches only the drawable mask 0x11, so changing the type leaves names and
            // avatars alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setFirst(@Nullable LeaderboardInfo TopInfo) {
        this.mTopInfo = TopInfo;
        synchronized(this) {
            // Bit 1 is only in mask 0x12, so only the first slot is redrawn.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSecond(@Nullable LeaderboardInfo SecondInfo) {
        this.mSecondInfo = SecondInfo;
        synchronized(this) {
            // Bit 2 is only in mask 0x14, so only the second slot is redrawn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setThird(@Nullable LeaderboardInfo ThirdInfo) {
        this.mThirdInfo = ThirdInfo;
        synchronized(this) {
            // Bit 3 is only in mask 0x18, so only the third slot is redrawn.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any setter call made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        final Integer type = mType;
        final LeaderboardInfo topInfo = mTopInfo;
        final LeaderboardInfo secondInfo = mSecondInfo;
        final LeaderboardInfo thirdInfo = mThirdInfo;
        Drawable scoreDrawableEnd = null;

        // 0x11 means type or invalidate-all: type 1 and type 0 have their own drawable.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null type unboxes to 0, so it gets the type 0 drawable.
                int typeValue = ViewDataBinding.safeUnbox(type);
                // The drawable is loaded once and shared by all three score views. Any type other
                // than 1 or 0 gets the last drawable in the choice.
                scoreDrawableEnd = AppCompatResources.getDrawable(firstScoreView.getContext(), typeValue == 1 ? 2131165478 : typeValue == 0 ? 2131165488 : 2131165477);
            // The drawable is set even when a slot has no player, whose score text is then null.
            TextViewBindingAdapter.setDrawableEnd(this.firstScoreView, scoreDrawableEnd);
            TextViewBindingAdapter.setDrawableEnd(this.secondScoreView, scoreDrawableEnd);
            TextViewBindingAdapter.setDrawableEnd(this.thirdScoreView, scoreDrawableEnd);
        }
        // A missing player shows the "---" placeholder and no score.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageLoader.loadAvatar(this.firstAvatarImage, topInfo != null ? topInfo.getIcon() : null);
            // An empty name is treated like a missing player, so a player with a blank name also
            // shows "---".
            TextViewBindingAdapter.setText(this.firstNameView, topInfo == null || TextUtils.isEmpty(topInfo.getUserName()) ? "---" : topInfo.getUserName());
            // getNumber is converted with String.valueOf, so a score of 1200 shows as "1200" with
            // no grouping.
            TextViewBindingAdapter.setText(this.firstScoreView, topInfo != null ? String.valueOf(topInfo.getNumber()) : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The second slot follows the same rules as the first, driven by bit 2.
            ImageLoader.loadAvatar(this.secondAvatarImage, secondInfo != null ? secondInfo.getIcon() : null);
            TextViewBindingAdapter.setText(this.secondNameView, secondInfo == null || TextUtils.isEmpty(secondInfo.getUserName()) ? "---" : secondInfo.getUserName());
            TextViewBindingAdapter.setText(this.secondScoreView, secondInfo != null ? String.valueOf(secondInfo.getNumber()) : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The third slot follows the same rules again, driven by bit 3.
            ImageLoader.loadAvatar(this.thirdAvatarImage, thirdInfo != null ? thirdInfo.getIcon() : null);
            TextViewBindingAdapter.setText(this.thirdNameView, thirdInfo == null || TextUtils.isEmpty(thirdInfo.getUserName()) ? "---" : thirdInfo.getUserName());
            TextViewBindingAdapter.setText(this.thirdScoreView, thirdInfo != null ? String.valueOf(thirdInfo.getNumber()) : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): topInfo
        flag 2 (0x4L): secondInfo
        flag 3 (0x8L): thirdInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
