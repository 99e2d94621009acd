/*
 * Wraps a reward header row: inflate builds the layout and hands the root to bind, which looks up
 * five child views by id. The lookups run in a fixed order inside a labeled block, and the first
 * one that finds nothing breaks out and throws a NullPointerException naming that resource. Both
 * text views must exist for bind to succeed, but only the root and the three frames are kept as
 * fields.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;

/**
 * A view binding class for the layout rv_reward_header_item.xml.
 */
public final class RvRewardHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final FrameLayout rightFrame;

  public RvRewardHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerLabel, @NonNull FrameLayout leftFrame,
      @NonNull AppCompatTextView rightLabel, @NonNull FrameLayout centerFrame,
      @NonNull FrameLayout rightFrame) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRewardHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRewardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params, while false defers attaching; addView then
    // attaches the root only when the caller asked for it.
    View root = inflater.inflate(R.layout.rv_reward_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRewardHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header label view is looked up under the card_title id.
      id = R.id.card_title;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.left_frame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.right_label;
      AppCompatTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.center_frame;
      FrameLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
      if (centerFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RvRewardHeaderItemBinding((ConstraintLayout) rootView, headerLabel, leftFrame,
          rightLabel, centerFrame, rightFrame);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
