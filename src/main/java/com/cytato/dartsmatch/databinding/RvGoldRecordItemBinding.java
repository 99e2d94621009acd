/*
 * Declares the gold record row binding: the gold amount TextView and the GoldRecordInfo to
 * display, with setGoldRecordInfo left abstract. The static helpers inflate or bind
 * rv_gold_record_item and cast the result to this type, using the default component unless one is
 * given.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.user.GoldRecordInfo;

public abstract class RvGoldRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldAmountView;

  /**
   * Read directly as a public field, since this class declares no getter; it is null until a
   * record is set.
   */
  @Bindable
  public GoldRecordInfo mGoldRecordInfo;

  public RvGoldRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leadingRootLayout, TextView goldAmountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldAmountView = goldAmountView;
  }

  /**
   * Setting a record does not touch the views during the call; they change on the next binding
   * pass.
   */
  public abstract void setGoldRecordInfo(@Nullable GoldRecordInfo goldRecordInfo);

  @NonNull
  public static RvGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<RvGoldRecordItemBinding>inflateInternal(inflater, R.layout.rv_gold_record_item, null, false, component);
  }

  public static RvGoldRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvGoldRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from rv_gold_record_item.
    return (RvGoldRecordItemBinding)bind(component, view, R.layout.rv_gold_record_item);
  }
}
