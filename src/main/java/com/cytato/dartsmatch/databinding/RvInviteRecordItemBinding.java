/*
 * Declares the invite record row binding: name, state, avatar, date and value views, plus the
 * InviteRelation they display. setInviteRelation is left abstract. The static helpers inflate or
 * bind rv_invite_record_item through ViewDataBinding and cast the result to this type, using the
 * default component unless one is passed.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.invite.InviteRelation;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RvInviteRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final AppCompatTextView stateView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView valueView;

  /**
   * Holds the relation last set; it is null until one is bound, and getInviteRelation returns it
   * as is.
   */
  @Bindable
  public InviteRelation mInviteRelation;

  public RvInviteRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, AppCompatTextView stateView, ShapeableImageView avatarView,
      TextView dateView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.stateView = stateView;
    this.avatarView = avatarView;
    this.dateView = dateView;
    this.valueView = valueView;
  }

  @Nullable
  public InviteRelation getInviteRelation() {
    return mInviteRelation;
  }

  /**
   * The views are refreshed on the next binding pass, not inside this call.
   */
  public abstract void setInviteRelation(@Nullable InviteRelation inviteRelation);

  @NonNull
  public static RvInviteRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvInviteRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller attaches the root itself.
    return ViewDataBinding.<RvInviteRecordItemBinding>inflateInternal(inflater, R.layout.rv_invite_record_item, null, false, component);
  }

  public static RvInviteRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInviteRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_invite_record_item.
    return (RvInviteRecordItemBinding)bind(component, view, R.layout.rv_invite_record_item);
  }
}
