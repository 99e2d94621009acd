/*
 * Binds the link-share layout, whose LinearLayout root includes the include_invite_info layout,
 * and passes an InviteViewModel down to that included binding. Setting the view model sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and
 * clears the flags under the lock and, if either bit was set, hands the view model to the included
 * binding before running that binding's pending work. Lifecycle owner and pending-binding checks
 * are also passed on to the included binding.
 */
package com.cytato.dartsmatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLinkShareBindingImpl extends FragmentLinkShareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 holds the root layout and index 1 the included invite-info
        // binding, the index given for root tag 0 below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_invite_info"},
            new int[] {1},
            new int[] {com.cytato.dartsmatch.R.layout.include_invite_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.cytato.dartsmatch.databinding.IncludeInviteInfoBinding mboundView01;

    public FragmentLinkShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 passed to mapBindings must match the indices the three-argument
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentLinkShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.cytato.dartsmatch.databinding.IncludeInviteInfoBinding) bindings[1];
        // Registering the included binding as contained ties its rebinding to this binding's
        // cycle.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes the view model to the included layout,
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 bit is dropped here, but
                // executeBindings tests the mask 0x3 and still rebinds.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding variable id of the view model
        if (9 == variableId) {
            setViewModel((com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel) variable);
        }
        else {
            // Any id other than 9 returns false, so the caller can tell no variable took the
            // value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are told the view model changed before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear in one locked step: a setViewModel that arrives after this point sets
            // a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits: flags 0x1 after setViewModel alone, 0x2 after invalidateAll,
        // and either case reaches this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setViewModel(viewModel);
        }
        // Runs even when no flag was set, so the included binding's own pending changes still get
        // applied.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
