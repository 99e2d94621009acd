/*
 * Gives typed access to the views of the reward-battles unlock dialog. bind finds seven required
 * children under the root in order and fails on the first missing one with a NullPointerException
 * naming its id. inflate creates R.layout.dialog_unlcok_reward_battles and runs bind on it.
 * layoutHeader, viewBadge and viewGlow are only checked for presence; the constructor keeps the
 * other four plus the root.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogUnlcokRewardBattlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final AppCompatTextView textReward;

  @NonNull
  public final MyLottieAnimationView animationChest;

  /**
   * layoutHeader, viewBadge and viewGlow are accepted here but never assigned to a field.
   */
  public DialogUnlcokRewardBattlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHeader, @NonNull ImageView viewBadge,
      @NonNull ImageView viewGlow, @NonNull ImageView imageBackground, @NonNull ImageView imageStar,
      @NonNull AppCompatTextView textReward, @NonNull MyLottieAnimationView animationChest) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imageStar = imageStar;
    this.textReward = textReward;
    this.animationChest = animationChest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlcokRewardBattlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlcokRewardBattlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlcok_reward_battles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlcokRewardBattlesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw below, so no binding is built from a
    // partial set of views.
    missingId: {
      id = R.id.layoutRewardHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.viewRewardBadge;
      ImageView viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.viewGlow;
      ImageView viewGlow = ViewBindings.findChildViewById(rootView, id);
      if (viewGlow == null) {
        break missingId;
      }

      // Field names differ from ids: imageBackground comes from R.id.imageRewardBackground,
      // imageStar from R.id.imageDecor, textReward from R.id.textRewardCount and animationChest
      // from R.id.animationView.
      id = R.id.imageRewardBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageDecor;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.textRewardCount;
      AppCompatTextView textReward = ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      id = R.id.animationView;
      MyLottieAnimationView animationChest = ViewBindings.findChildViewById(rootView, id);
      if (animationChest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUnlcokRewardBattlesBinding((ConstraintLayout) rootView, layoutHeader,
          viewBadge, viewGlow, imageBackground, imageStar, textReward, animationChest);
    }
    // For example, if R.id.viewGlow is absent, id still holds it and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
