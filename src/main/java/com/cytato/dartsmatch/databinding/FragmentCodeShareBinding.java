/*
 * Declares the data-binding base for the code-share fragment layout: two typed views plus a
 * bindable InviteViewModel. The concrete behaviour, including setViewModel, comes from
 * FragmentCodeShareBindingImpl. The static inflate and bind helpers go through the data-binding
 * runtime with the default component for R.layout.fragment_code_share.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.ui.invite.viewmodel.InviteViewModel;

public abstract class FragmentCodeShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final TextView textShareCode;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it and returns null until a
   * model is set.
   */
  @Bindable
  public InviteViewModel mViewModel;

  public FragmentCodeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageQrCode, TextView textShareCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQrCode = imageQrCode;
    this.textShareCode = textShareCode;
  }

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @NonNull
  public static FragmentCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflateInternal(inflater, R.layout.fragment_code_share, null, false, component);
  }

  public static FragmentCodeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_code_share.
    return (FragmentCodeShareBinding)ViewDataBinding.bind(component, view, R.layout.fragment_code_share);
  }
}
