/*
 * Binds one row of a ranking list: a title, an avatar, a user name, a score, and an end drawable
 * on the score that depends on the rank. Each setter stores its value, raises a dirty bit under
 * the lock and requests a rebind. executeBindings later takes and clears those bits in one step,
 * recomputes only the values whose inputs changed, and pushes them into the five views the
 * constructor captured. Info drives the avatar, name and score; title drives the title view; rank
 * drives the score's end drawable.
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

public class RvRankNormalItemBindingImpl extends RvRankNormalItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView scoreView;

    // 0x1 info, 0x2 title, 0x4 rank, 0x8 invalidate all; higher bits mark evaluated branches
    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no id-only views, so mapBindings finds all five views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Routes a variable by id to its typed setter. Each id matches the one that setter passes to
     * notifyPropertyChanged. A false result tells the caller the id belongs to no variable here,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setInfo((LeaderboardInfo) variable);
        }
        else if (2 == variableId) {
            setTitle((String) variable);
        }
        else if (8 == variableId) {
            setRank((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable LeaderboardInfo Info) {
        this.mInfo = Info;
        // Raising the bit under the lock keeps it in step with executeBindings' read-and-clear, so
        // a value set during a binding pass still leaves a bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first pass, because the constructor's
            // invalidateAll leaves bit 0x8 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x8 alone satisfies every mask used in
                // executeBindings (0x9, 0xa and 0xc), so the next pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means setters called later start a fresh
        // set of bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LeaderboardInfo info = mInfo;
        final String title = mTitle;
        final Integer rank = mRank;
        int rankValue = 0;
        String stringValueOfInfoNumber = null;
        String infoUserName = null;
        String infoIcon = null;
        boolean infoUserNameEmpty = false;
        boolean rankIsFirst = false;
        boolean rankIsZero = false;
        Drawable rankDrawable = null;
        Drawable scoreDrawableEnd = null;

        // 0x9 means info changed or a full refresh. A null info leaves number 0 and name null, so
        // the score shows "0" and the name falls back to the placeholder below.
        if ((dirtyFlags & 0x9L) != 0) {
                int infoNumber = 0;
                if (info != null) {
                    // read info.icon
                    infoIcon = info.getIcon();
                    // read info.number
                    infoNumber = info.getNumber();
                    // read info.userName
                    infoUserName = info.getUserName();
                }
            // read String.valueOf(info.number)
            stringValueOfInfoNumber = String.valueOf(infoNumber);
            // read TextUtils.isEmpty(info.userName)
            infoUserNameEmpty = TextUtils.isEmpty(infoUserName);
            // Records which name branch was taken: 0x20 when the name is empty, 0x10 otherwise.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoUserNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc means rank changed or a full refresh. safeUnbox turns a null rank into 0, so a null
        // rank is treated exactly like rank 0.
        if ((dirtyFlags & 0xcL) != 0) {

                // read rank == 1
                rankValue = ViewDataBinding.safeUnbox(rank);
                rankIsFirst = rankValue == 1;
            if((dirtyFlags & 0xcL) != 0) {
                if(rankIsFirst) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder.
        if ((dirtyFlags & 0x9L) != 0) {
                if (infoUserNameEmpty) {
                    // placeholder for a missing user name
                    infoUserName = "---";
                }
        }
        else {
            infoUserName = null;
        }

        // Bit 0x40 is set only when rank is not 1, so the non-first drawable is looked up only
        // when it will be used. For example, rank 0 picks the first resource in the ternary and
        // rank 5 picks the second.
        if ((dirtyFlags & 0x40L) != 0) {

                // read rank == 0
                rankIsZero = rankValue == 0;
            if((dirtyFlags & 0x40L) != 0) {
                if(rankIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                rankDrawable = AppCompatResources.getDrawable(scoreView.getContext(), rankIsZero ? 2131165488 : 2131165477);
        }
        // Rank 1 gets its own drawable; any other rank uses the one chosen above. When only the
        // title changed, this block is skipped and the drawable stays as last set.
        if ((dirtyFlags & 0xcL) != 0) {

                scoreDrawableEnd = rankIsFirst ? AppCompatResources.getDrawable(scoreView.getContext(), 2131165478) : rankDrawable;
        }
        // 0xa means title changed or a full refresh, so a setInfo call alone leaves the title
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Avatar, name and score are rewritten together whenever info changes, even if only
            // one of its values differs; the avatar load runs even when the icon is null.
            ImageLoader.loadAvatar(this.avatarImage, infoIcon);
            TextViewBindingAdapter.setText(this.nameView, infoUserName);
            TextViewBindingAdapter.setText(this.scoreView, stringValueOfInfoNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.scoreView, scoreDrawableEnd);
        }
    }

    public RvRankNormalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at index 0 and four tagged children at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RvRankNormalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been located; setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.scoreView = (AppCompatTextView) bindings[4];
        this.scoreView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

}
