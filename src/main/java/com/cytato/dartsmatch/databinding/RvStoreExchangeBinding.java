/*
 * Base for a store exchange row: it holds four frame views from the layout and the bindable item,
 * and leaves setItem to the subclass that maps the item into views. The static inflate and bind
 * methods without a component use the default component. They forward to the overloads that take
 * one, which call into ViewDataBinding for rv_store_exchange.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.store.StoreExchangeItem;

public abstract class RvStoreExchangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final FrameLayout leftBadge;

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout rightBadge;

  @Bindable
  public StoreExchangeItem mItem;

  /**
   * The two LinearLayouts are accepted but not stored as fields.
   */
  public RvStoreExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rightPanel, FrameLayout leftBadge, FrameLayout leftPanel, FrameLayout rightBadge,
      LinearLayout leftDivider, LinearLayout leftLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightPanel = rightPanel;
    this.leftBadge = leftBadge;
    this.leftPanel = leftPanel;
    this.rightBadge = rightBadge;
  }

  /**
   * Implementations store the item and schedule a rebind that applies it to the row.
   */
  public abstract void setItem(@Nullable StoreExchangeItem item);

  @NonNull
  public static RvStoreExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RvStoreExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvStoreExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates rv_store_exchange with no parent and without attaching.
    return ViewDataBinding.<RvStoreExchangeBinding>inflateInternal(inflater, R.layout.rv_store_exchange, null, false, component);
  }

  @Deprecated
  public static RvStoreExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for rv_store_exchange, and the result is cast to
    // this type.
    return (RvStoreExchangeBinding) bind(component, view, R.layout.rv_store_exchange);
  }
}
