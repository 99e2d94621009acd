/*
 * Wraps the reward layout's root and four of its views as typed fields. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up six required children by id in order and
 * throws a NullPointerException naming the first one missing. The constructor keeps the back
 * image, the loading FrameLayout, the list and the refresh layout, beside the root.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackView;

  @NonNull
  public final FrameLayout mLoadingFl;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Fields are filled from specific positions: mBackView takes the second parameter's neighbour,
   * imageView1, and rootLayout is the same object as rootView.
   */
  public ActivityRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView1, @NonNull FrameLayout frameLayout,
      @NonNull MyLottieAnimationView lottieAnimationView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.mBackView = imageView1;
    this.mLoadingFl = frameLayout;
    this.mRecyclerView = recyclerView;
    this.mRefreshLayout = refreshLayout;
  }

  /**
   * Returns the root cast to ConstraintLayout in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so the returned view is
    // always the layout's root.
    View root = inflater.inflate(2131492900, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = 2131296568;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296762;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296779;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296780;
      MyLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = 2131296813;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296815;
      // The refresh layout comes from a third-party library; a view of another type under this id
      // fails the implicit cast rather than breaking out to the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A second reference to the same root, passed as the last constructor argument; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityRewardBinding((ConstraintLayout) rootView, imageView2, imageView1,
          frameLayout, lottieAnimationView, recyclerView, refreshLayout, rootLayout);
    }
    // id still holds the value from the lookup that returned null, so getResourceName names the
    // absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
