/*
 * Declares the bindable values of the rv_rank_normal_item layout, a leaderboard entry, a title
 * string and a rank number, each with an abstract setter that a subclass implements to store it
 * and update the views. The static inflate forms create a new view tree from that layout and the
 * bind forms wrap a view already inflated from it. The one-argument forms of each use
 * DataBindingUtil's default component.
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
 * Base for a leaderboard row below the top three: the player, the rank text and the board type.
 */
public abstract class RvRankNormalItemBinding extends ViewDataBinding {
  @Bindable
  public LeaderboardInfo mInfo;

  @Bindable
  public String mTitle;

  @Bindable
  public Integer mRank;

  public RvRankNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable LeaderboardInfo info);

  public abstract void setTitle(@Nullable String title);

  public abstract void setRank(@Nullable Integer rank);

  @NonNull
  public static RvRankNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvRankNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false ignores any parent layout params, and the caller attaches
    // the root itself.
    return ViewDataBinding.<RvRankNormalItemBinding>inflateInternal(inflater, R.layout.rv_rank_normal_item, null, false, component);
  }

  public static RvRankNormalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRankNormalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_rank_normal_item.
    return (RvRankNormalItemBinding)bind(component, view, R.layout.rv_rank_normal_item);
  }
}
