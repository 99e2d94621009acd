/*
 * Holds typed references to one rank page's views: a FrameLayout root, two inner FrameLayouts, a
 * RecyclerView and a SmartRefreshLayout. inflate builds fragment_rank_child and passes the root to
 * bind, which looks up the four children in a fixed order. Any child not found ends the lookup
 * with an exception naming its resource.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  public FragmentRankChildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.recyclerView = recyclerView;
    this.mRefreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left until after inflation so bind receives the layout's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankChildBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a view is absent the break leaves id naming it;
    // for example a layout lacking refreshLayout reports R.id.refreshLayout.
    missingId: {
      id = R.id.first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; another root type makes this cast throw.
      return new FragmentRankChildBinding((FrameLayout) rootView, firstFrame, secondFrame,
          recyclerView, refreshLayout);
    }
    // Only a break reaches here; the id becomes a resource name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
