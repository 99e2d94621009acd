/*
 * Declares the two bindable values of the rv_rank_list_mine layout, a type number and a
 * leaderboard entry, with abstract setters that a subclass implements to store them and refresh
 * the views. inflate builds a new view tree from that layout and bind wraps a view already
 * inflated from it. The one-argument forms of each use DataBindingUtil's default component.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.base.bean.rank.LeaderboardInfo;

/**
 * Base for the current player's own row under the leaderboard.
 */
public abstract class RvRankListMineBinding extends ViewDataBinding {
  @Bindable
  public Integer mType;

  @Bindable
  public LeaderboardInfo mMine;

  public RvRankListMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LeaderboardInfo getMine() {
    return mMine;
  }

  public abstract void setType(@Nullable Integer type);

  public abstract void setMine(@Nullable LeaderboardInfo mine);

  @NonNull
  public static RvRankListMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvRankListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent with attach false leaves the root unattached, so the caller adds it to its
    // parent itself.
    return ViewDataBinding.<RvRankListMineBinding>inflateInternal(inflater, R.layout.rv_rank_list_mine, null, false, component);
  }

  public static RvRankListMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRankListMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_rank_list_mine.
    return (RvRankListMineBinding)bind(component, view, R.layout.rv_rank_list_mine);
  }
}
