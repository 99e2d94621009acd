/*
 * Fills one invite row from an InviteRelation: the user name, the avatar, a state label chosen
 * from the status, the creation time and the gold reward with a plus sign. setInviteRelation
 * stores the relation, sets bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads every
 * field once and writes all five views together. The relation is a plain object, so edits to it
 * after binding show only once it is set again or the binding is invalidated.
 */
package com.cytato.dartsmatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.invite.InviteRelation;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ImageLoader;

/**
 * Binds one invited friend: name, avatar, whether the friend is active yet, the date and the gold
 * reward.
 */
public class RvInviteRecordItemBindingImpl extends RvInviteRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public RvInviteRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: the root at index 0, then name, state, avatar, date and
        // value at indexes 1 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RvInviteRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.stateView.setTag(null);
        this.avatarView.setTag(null);
        this.dateView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // The first pass runs with no relation and shows the fallback values described in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone satisfies the 0x3 mask.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding variable id of the record
        if (3 == variableId) {
            // The cast throws ClassCastException if the value is not an InviteRelation.
            setInviteRelation((InviteRelation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteRelation(@Nullable InviteRelation inviteRelation) {
        this.mInviteRelation = inviteRelation;
        synchronized(this) {
            // Bit 0 causes all five views to be rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        InviteRelation inviteRelation = mInviteRelation;
        // These defaults stay when the relation is null: no name, avatar or date, status 0 and
        // gold 0.
        String inviteRelationUserName = null;
        String inviteRelationIcon = null;
        String inviteRelationCreateTime = null;
        int inviteRelationStatus = 0;
        int inviteRelationGold = 0;
        String stateText = null;
        String goldText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null relation, status stays 0, so the inactive label is chosen, and gold
                // stays 0, so the value reads "+0". Any status other than 1 also gives the
                // inactive label.
                if (inviteRelation != null) {
                    inviteRelationUserName = inviteRelation.getUserName();
                    inviteRelationIcon = inviteRelation.getIcon();
                    inviteRelationCreateTime = inviteRelation.getCreateTime();
                    inviteRelationStatus = inviteRelation.getStatus();
                    inviteRelationGold = inviteRelation.getGold();
                }
                // status 1 means the invited friend is active
                stateText = stateView.getResources().getString((inviteRelationStatus) == (1) ? R.string.invite_status_active : R.string.invite_status_inactive);
                // For example, gold 30 gives "+30".
                goldText = "+" + inviteRelationGold;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, inviteRelationUserName);
            TextViewBindingAdapter.setText(this.stateView, stateText);
            // Runs in the same pass as the text updates, so the avatar is loaded again whenever
            // the relation is set, even to the same object.
            ImageLoader.loadAvatar(this.avatarView, inviteRelationIcon);
            // createTime is shown as stored, with no date formatting applied.
            TextViewBindingAdapter.setText(this.dateView, inviteRelationCreateTime);
            TextViewBindingAdapter.setText(this.valueView, goldText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteRelation
        flag 1 (0x2L): null
    flag mapping end*/
}
