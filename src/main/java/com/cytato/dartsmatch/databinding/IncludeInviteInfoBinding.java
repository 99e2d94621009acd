/*
 * Declares the views and the view model variable of the invite info layout. A concrete subclass
 * implements setViewModel and turns the view model data into text. Static inflate and bind go
 * through the data binding library with the layout id, which picks the concrete class. The
 * one-argument forms use the default binding component.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel;

/**
 * Base for the invite info block shared by the code and link share pages: the invite rewards and
 * the number of invited friends.
 */
public abstract class IncludeInviteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardGoldText;

  @NonNull
  public final TextView rewardTicketText;

  @NonNull
  public final TextView invitedFriendsText;

  /**
   * Read by the subclass when bindings run. Replace it only through setViewModel, so the change is
   * marked dirty and a rebind is scheduled.
   */
  @Bindable
  public InviteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can register for change
   * callbacks.
   */
  public IncludeInviteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardGoldText, TextView rewardTicketText, TextView invitedFriendsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardGoldText = rewardGoldText;
    this.rewardTicketText = rewardTicketText;
    this.invitedFriendsText = invitedFriendsText;
  }

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @NonNull
  public static IncludeInviteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeInviteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<IncludeInviteInfoBinding>inflateInternal(inflater, R.layout.include_invite_info, null, false, component);
  }

  public static IncludeInviteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInviteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding of include_invite_info, so the view must have been
    // inflated from that layout.
    return (IncludeInviteInfoBinding)bind(component, view, R.layout.include_invite_info);
  }
}
