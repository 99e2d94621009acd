/*
 * Declares the views of the exchange record row and the ExchangeRecordInfo shown in it.
 * setExchangeRecordInfo is left abstract; RvExchangeRecordItemBindingImpl implements it and
 * schedules the rebind. The static inflate and bind helpers obtain the binding for
 * rv_exchange_record_item through ViewDataBinding and cast it to this type, using the default
 * component unless one is passed.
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
import com.cytato.dartsmatch.base.bean.exchange.ExchangeRecordInfo;

public abstract class RvExchangeRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView cardNameView;

  /**
   * Holds the record last passed to the setter; it is null until one is bound, and the getter
   * returns it as is.
   */
  @Bindable
  public ExchangeRecordInfo mExchangeRecordInfo;

  public RvExchangeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remarkView, TextView priceView, AppCompatTextView statusView,
      TextView timeView, TextView cardNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkView = remarkView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.cardNameView = cardNameView;
  }

  @Nullable
  public ExchangeRecordInfo getExchangeRecordInfo() {
    return mExchangeRecordInfo;
  }

  /**
   * Storing a record does not update the views during the call; they change on the next binding
   * pass.
   */
  public abstract void setExchangeRecordInfo(@Nullable ExchangeRecordInfo exchangeRecordInfo);

  @NonNull
  public static RvExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<RvExchangeRecordItemBinding>inflateInternal(inflater, R.layout.rv_exchange_record_item, null, false, component);
  }

  public static RvExchangeRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvExchangeRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_exchange_record_item.
    return (RvExchangeRecordItemBinding)bind(component, view, R.layout.rv_exchange_record_item);
  }
}
