/*
 * Turns the view model's three LiveData values into formatted strings in three TextViews, and
 * rebinds only the lines whose inputs changed. setViewModel and the LiveData change callback in
 * onFieldChange set bits in mDirtyFlags under the object's lock, then request a rebind. Later,
 * executeBindings takes and clears the flags in one locked step and re-registers each LiveData it
 * reads. It then updates only the text views whose mask overlaps the flags it took. Bit 4, set by
 * invalidateAll, belongs to every mask, so the first pass fills all three lines.
 */
package com.cytato.dartsmatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel;

/**
 * Binds the invite info block to the view model's LiveData: reward gold (shareTitleLiveData),
 * reward tickets (userLiveData) and invited friends (shareLinkLiveData). Slots 0 to 2 of the
 * LiveData registrations follow that order.
 */
public class IncludeInviteInfoBindingImpl extends IncludeInviteInfoBinding  {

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

    public IncludeInviteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root LinearLayout and indexes 1 to 3 are
        // the text views, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeInviteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that executeBindings registers, numbered 0 to 2.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rewardGoldText.setTag(null);
        this.rewardTicketText.setTag(null);
        this.invitedFriendsText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes all three lines even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask used in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one line still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding variable id of the view model
        if (9 == variableId) {
            // The cast throws ClassCastException if the value is not an InviteViewModel.
            setViewModel((InviteViewModel) variable);
        }
        else {
            // Any other id is not used by this layout, and returning false tells the caller the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 belongs to all three masks, so a new view model refreshes every line and moves
            // each LiveData registration to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered LiveData marks its own bit; 0 is androidx.databinding BR._all.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    // For example, localFieldId 1 (userLiveData) sets 0x2. Only the ticket mask
                    // 0x1a contains that bit, so only the ticket line is redrawn.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change flagged while the rest of this
            // method runs stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteViewModel viewModel = mViewModel;
        MutableLiveData<Object> viewModelShareTitleLiveData = null;
        MutableLiveData<Object> viewModelUserLiveData = null;
        MutableLiveData<Object> viewModelShareLinkLiveData = null;
        String goldText = null;
        String ticketText = null;
        String friendsText = null;

        // 0x19 is bits 0, 3 and 4: the gold LiveData changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelShareTitleLiveData = viewModel.getShareTitleLiveData();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current view
                // model's LiveData, or none when there is no view model.
                updateLiveDataRegistration(0, viewModelShareTitleLiveData);
                // A LiveData with no value yet leaves its line empty.
                if (viewModelShareTitleLiveData != null && viewModelShareTitleLiveData.getValue() != null) {
                    // The raw LiveData value is passed as the format argument of
                    // invite_reward_gold.
                    goldText = rewardGoldText.getResources().getString(R.string.invite_reward_gold, viewModelShareTitleLiveData.getValue());
                }
        }
        // 0x1a is bits 1, 3 and 4: the user LiveData changed, the view model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelUserLiveData = viewModel.getUserLiveData();
                }
                updateLiveDataRegistration(1, viewModelUserLiveData);
                if (viewModelUserLiveData != null && viewModelUserLiveData.getValue() != null) {
                    ticketText = rewardTicketText.getResources().getString(R.string.invite_reward_ticket, viewModelUserLiveData.getValue());
                }
        }
        // 0x1c is bits 2, 3 and 4, the same pattern for the friend count line.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelShareLinkLiveData = viewModel.getShareLinkLiveData();
                }
                updateLiveDataRegistration(2, viewModelShareLinkLiveData);
                if (viewModelShareLinkLiveData != null && viewModelShareLinkLiveData.getValue() != null) {
                    friendsText = invitedFriendsText.getResources().getString(R.string.invite_friend_count, viewModelShareLinkLiveData.getValue());
                }
        }
        // These masks match the ones above, so a line is written exactly when its value was
        // recomputed. The written text may be null, which clears the line.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.rewardGoldText, goldText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.rewardTicketText, ticketText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.invitedFriendsText, friendsText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareTitleLiveData
        flag 1 (0x2L): viewModel.userLiveData
        flag 2 (0x4L): viewModel.shareLinkLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
