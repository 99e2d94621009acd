/*
 * Declares the icon and result views of a battle record row and the record that row shows. A
 * concrete subclass implements setBattleRecordInfo and does the drawing. The static inflate and
 * bind calls route through the data binding library with the row layout id. The one-argument forms
 * use the default binding component.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.user.BattleRecordInfo;

/**
 * Base for the battle record row: the result icon, the result text and the bound record.
 */
public abstract class RvBattleRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView resultView;

  /**
   * Set only through setBattleRecordInfo, so the subclass can mark it dirty and schedule a rebind.
   */
  @Bindable
  public BattleRecordInfo mBattleRecordInfo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers for
   * change callbacks.
   */
  public RvBattleRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guideline1, ImageView iconView, AppCompatTextView resultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.resultView = resultView;
  }

  public abstract void setBattleRecordInfo(@Nullable BattleRecordInfo battleRecordInfo);

  @NonNull
  public static RvBattleRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvBattleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller, such as a list adapter, must
    // attach the returned root.
    return ViewDataBinding.<RvBattleRecordItemBinding>inflateInternal(inflater, R.layout.rv_battle_record_item, null, false, component);
  }

  public static RvBattleRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvBattleRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rv_battle_record_item for the cast to hold.
    return (RvBattleRecordItemBinding)bind(component, view, R.layout.rv_battle_record_item);
  }
}
