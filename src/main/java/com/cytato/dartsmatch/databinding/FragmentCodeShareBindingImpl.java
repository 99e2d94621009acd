/*
 * Implements the code-share binding. It maps the inflated views into slots and keeps dirty bits
 * for what must be redrawn. On executeBindings it writes the invite code into textShareCode and
 * passes the view model to the included invite-info binding. setViewModel and invalidateAll set
 * bits under the object lock and request a rebind; executeBindings takes and clears the bits under
 * the same lock before reading them. The included binding is invalidated, checked for pending work
 * and given the lifecycle owner together with this one.
 */
package com.cytato.dartsmatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.Logger;

public class FragmentCodeShareBindingImpl extends FragmentCodeShareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the LinearLayout, 2 textShareCode, 3 the included
        // invite-info binding placed inside slot 1, and 4 imageQrCode, which is found by id
        // through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_invite_info"},
            new int[] {3},
            new int[] {com.cytato.dartsmatch.R.layout.include_invite_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytato.dartsmatch.R.id.imageQrCode, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.cytato.dartsmatch.databinding.IncludeInviteInfoBinding mboundView11;

    public FragmentCodeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices read here must match the ones registered in sIncludes and sViewsWithIds.
     */
    public FragmentCodeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.textShareCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cytato.dartsmatch.databinding.IncludeInviteInfoBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs last so the first executeBindings fills every view, once all fields above are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 0x2 alone still reruns every step, because the
                // view-model step tests 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the same id setViewModel notifies, is accepted; any other id returns
        // false and changes nothing.
        if (9 == variableId) {
            setViewModel((com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the included binding's model but does
            // not reread the invite code.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel viewModel = mViewModel;
        java.lang.String javaLangStringLoggerInstanceGetShareCode = null;

        // The invite code is read only after invalidateAll, never on a view-model change. For
        // example, flags 0x1 from setViewModel give 0x1 & 0x2 = 0, so textShareCode keeps its
        // text, while 0x1 & 0x3 is non-zero and updates the include.
        if ((dirtyFlags & 0x2L) != 0) {
            javaLangStringLoggerInstanceGetShareCode = Logger.INSTANCE.getInviteCode();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textShareCode, javaLangStringLoggerInstanceGetShareCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setViewModel(viewModel);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
