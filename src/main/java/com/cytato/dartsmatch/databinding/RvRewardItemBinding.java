/*
 * Wraps a reward card row: bind checks fourteen child views by id in a fixed order and, if all of
 * them exist, builds the binding around the root. Only the root and four frames are stored as
 * fields; the other ten views are checked, then passed to the constructor but not kept. Both
 * inflate overloads end in bind, so every entry point runs the same checks and fails the same way.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;

/**
 * A view binding class for the layout rv_reward_item.xml.
 */
public final class RvRewardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * Receives every looked-up view so that bind can pass them all, yet assigns only the root and
   * the four frames.
   */
  public RvRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardTitle, @NonNull ImageView cardImage,
      @NonNull AppCompatTextView leftLabel, @NonNull FrameLayout leftFrame,
      @NonNull AppCompatTextView rightLabel, @NonNull LinearLayout rightPanel,
      @NonNull ImageView rightBadge, @NonNull FrameLayout centerFrame,
      @NonNull FrameLayout rightFrame, @NonNull Space bottomPanel,
      @NonNull FrameLayout bottomFrame, @NonNull AppCompatTextView bottomLabel,
      @NonNull AppCompatTextView bottomCount, @NonNull RelativeLayout bottomDivider) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, through addView,
    // and only when asked.
    View root = inflater.inflate(R.layout.rv_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRewardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before its lookup, so the failure path below can report whichever
      // view was missing.
      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.left_label;
      AppCompatTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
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

      // The right panel must be a LinearLayout under right_container, and the badge an ImageView
      // under right_icon.
      id = R.id.right_container;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightBadge = ViewBindings.findChildViewById(rootView, id);
      if (rightBadge == null) {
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

      // bottom_panel must resolve to a Space; a view of another class at this id fails with a
      // ClassCastException when assigned.
      id = R.id.bottom_panel;
      Space bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.bottom_label;
      AppCompatTextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.bottom_count;
      AppCompatTextView bottomCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomCount == null) {
        break missingId;
      }

      // bottom_divider must be a RelativeLayout for the assignment to succeed.
      id = R.id.bottom_divider;
      RelativeLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed, and the root must be a
      // ConstraintLayout for the cast.
      return new RvRewardItemBinding((ConstraintLayout) rootView, cardTitle, cardImage, leftLabel,
          leftFrame, rightLabel, rightPanel, rightBadge, centerFrame, rightFrame, bottomPanel,
          bottomFrame, bottomLabel, bottomCount, bottomDivider);
    }
    // Reports the resource name of the first missing view. For example, a layout without
    // bottom_count fails there, and bottom_divider is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
