/*
 * Declares the four variables of the leaderboard header: the board type and the first, second and
 * third players. A concrete subclass implements their setters and marks each change dirty. No view
 * fields are declared here, so the subclass keeps its own view references. The static inflate and
 * bind calls route through the data binding library with the header layout id.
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
 * Base for the leaderboard header: the top three players and the board type.
 */
public abstract class RvRankListHeaderBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; the subclass unboxes null to 0 when it picks the score drawable.
   */
  @Bindable
  public Integer mType;

  /**
   * Set through setFirst. The setter names differ from these field names, so find a setter by its
   * name, not by the field's.
   */
  @Bindable
  public LeaderboardInfo mTopInfo;

  @Bindable
  public LeaderboardInfo mSecondInfo;

  @Bindable
  public LeaderboardInfo mThirdInfo;

  /**
   * No views are passed up. _localFieldCount is the number of observable fields the subclass
   * registers.
   */
  public RvRankListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable Integer type);

  public abstract void setFirst(@Nullable LeaderboardInfo topInfo);

  public abstract void setSecond(@Nullable LeaderboardInfo secondInfo);

  public abstract void setThird(@Nullable LeaderboardInfo thirdInfo);

  @NonNull
  public static RvRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root to its container.
    return ViewDataBinding.<RvRankListHeaderBinding>inflateInternal(inflater, R.layout.rv_rank_list_header, null, false, component);
  }

  public static RvRankListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRankListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvRankListHeaderBinding)bind(component, view, R.layout.rv_rank_list_header);
  }
}
