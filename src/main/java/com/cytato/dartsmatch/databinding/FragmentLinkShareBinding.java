/*
 * Declares the data-binding type for the link-share layout, holding a bindable InviteViewModel
 * that a concrete subclass pushes into the views through setViewModel. inflate and bind take the
 * default binding component and hand the work to ViewDataBinding, which creates the concrete
 * subclass for this layout resource.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel;

public abstract class FragmentLinkShareBinding extends ViewDataBinding {
  @Bindable
  public InviteViewModel mViewModel;

  public FragmentLinkShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @NonNull
  public static FragmentLinkShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout attributes are not
    // applied until a container adds the view.
    return ViewDataBinding.<FragmentLinkShareBinding>inflateInternal(inflater, 2131492955, null, false, component);
  }

  public static FragmentLinkShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for this layout
    // resource.
    return (FragmentLinkShareBinding)ViewDataBinding.bind(component, view, 2131492955);
  }
}
