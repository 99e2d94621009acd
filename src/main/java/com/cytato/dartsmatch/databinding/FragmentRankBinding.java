/*
 * Holds typed references to the rank screen's views: a LinearLayout root, a DslTabLayout and a
 * ViewPager2. inflate builds the fragment_rank layout and hands its root to bind, which looks up
 * each required child by id in a fixed order. The first child not found stops the lookup, and its
 * resource name appears in the thrown exception.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.cytato.dartsmatch.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  public FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout tabLayout,
      @NonNull AppCompatTextView tvUserScore, @NonNull AppCompatTextView tvUserRanking,
      @NonNull AppCompatTextView tvWinRatio, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.mViewPager2 = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind works on the layout's own root; attaching is done by hand
    // afterwards. With attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. Example:
    // if tab_layout is found but tv_user_score is not, id equals R.id.tv_user_score and the
    // message names it.
    missingId: {
      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_score;
      AppCompatTextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.tv_user_ranking;
      AppCompatTextView tvUserRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRanking == null) {
        break missingId;
      }

      id = R.id.tv_win_ratio;
      AppCompatTextView tvWinRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRatio == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects fragment_rank's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentRankBinding((LinearLayout) rootView, tabLayout, tvUserScore, tvUserRanking,
          tvWinRatio, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
