/*
 * Applies the player's own leaderboard entry and the board type to a row of three views. Each
 * setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed, or all of them
 * after invalidateAll.
 */
package com.cytato.dartsmatch.databinding;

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
 * Binds the current player's row: avatar, name and score, the score ending with the drawable of
 * the board type.
 */
public class RvRankListMineBindingImpl extends RvRankListMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView scoreView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public RvRankListMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root row at index 0, then avatar, name and score at 1 to 3,
        // with no included layouts and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RvRankListMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the views were located by; setRootTag below then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.scoreView = (AppCompatTextView) bindings[3];
        this.scoreView.setTag(null);
        setRootTag(root);
        // Schedules a first full binding so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone selects both update blocks in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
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

    // Variable ids: 8 type, 1 info (the player's own entry).
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (8 == variableId) {
            setType((Integer) variable);
        }
        else if (1 == variableId) {
            setMine((LeaderboardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings redo only the score's end drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setMine(@Nullable LeaderboardInfo Mine) {
        this.mMine = Mine;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the avatar and reset the name and score text,
            // leaving the drawable as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Reading and clearing under the lock the setters use means a setter running during
            // this pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer type = mType;
        final LeaderboardInfo mine = mMine;

        // 0x5 means type or invalidate-all: type 1 and type 0 have their own drawable.
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null type into 0, so a row with no type shows type 0's
                // drawable; types such as 2 or 5 get the third drawable.
                int typeValue = ViewDataBinding.safeUnbox(type);
            TextViewBindingAdapter.setDrawableEnd(this.scoreView, AppCompatResources.getDrawable(scoreView.getContext(), typeValue == 1 ? 2131165478 : typeValue == 0 ? 2131165488 : 2131165477));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no entry the avatar gets a null icon, the name shows --- and the score 0; an
            // entry with an empty name and number 120 shows --- and 120.
            ImageLoader.loadAvatar(this.avatarImage, mine != null ? mine.getIcon() : null);
            TextViewBindingAdapter.setText(this.nameView, mine == null || TextUtils.isEmpty(mine.getUserName()) ? "---" : mine.getUserName());
            TextViewBindingAdapter.setText(this.scoreView, String.valueOf(mine != null ? mine.getNumber() : 0));
        }
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): mine
        flag 2 (0x4L): null
    flag mapping end*/
}
