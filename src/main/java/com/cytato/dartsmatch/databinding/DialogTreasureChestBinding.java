/*
 * Holds typed references to the views of the treasure-chest dialog layout. inflate creates
 * R.layout.dialog_treasure_chest and passes the root to bind. bind can also run on a view inflated
 * elsewhere. It looks up each required child by id in a fixed order and passes them to the
 * constructor, or throws an exception naming the first id that is missing. The public fields are
 * set once in the constructor and never reassigned.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogTreasureChestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView chestView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final FrameLayout mBannerView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final TextView mCountDownTv;

  @NonNull
  public final MyLottieAnimationView animationOpen;

  /**
   * Nested binding for the included ad layout, built by AdSmallNativeBinding.bind on the child
   * found under R.id.adSmallNative.
   */
  @NonNull
  public final AdSmallNativeBinding mSmallBannerContainer;

  @NonNull
  public final ImageView imageGlow;

  /**
   * When built by bind this is the same object as rootView, because bind passes the root cast to
   * ConstraintLayout for both.
   */
  @NonNull
  public final ConstraintLayout mTreasureChestCl;

  @NonNull
  public final MyLottieAnimationView animationIdle;

  @NonNull
  public final ImageView mVideoIv;

  /**
   * Parameters carry the layout's id names but are stored under other field names: imageBackground
   * becomes chestView, frameContainer becomes mBannerView, textReward becomes mCountDownTv,
   * adSmallNative becomes mSmallBannerContainer, layoutTop becomes mTreasureChestCl and imageCoin
   * becomes mVideoIv.
   */
  public DialogTreasureChestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBackground, @NonNull ImageView imageCover,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout frameAd, @NonNull TextView textReward,
      @NonNull MyLottieAnimationView animationOpen, @NonNull AdSmallNativeBinding adSmallNative,
      @NonNull ImageView imageGlow, @NonNull ConstraintLayout layoutTop,
      @NonNull MyLottieAnimationView animationIdle, @NonNull ImageView imageCoin) {
    this.rootView = rootView;
    this.chestView = imageBackground;
    this.imageCover = imageCover;
    this.mBannerView = frameContainer;
    this.layoutBottom = layoutBottom;
    this.frameAd = frameAd;
    this.mCountDownTv = textReward;
    this.animationOpen = animationOpen;
    this.mSmallBannerContainer = adSmallNative;
    this.imageGlow = imageGlow;
    this.mTreasureChestCl = layoutTop;
    this.animationIdle = animationIdle;
    this.mVideoIv = imageCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to
    // addView below, so a true attachToParent with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureChestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // pass in which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.frameAd;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.textReward;
      TextView textReward = ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      // The view under R.id.animationView is the one kept as animationOpen.
      id = R.id.animationView;
      MyLottieAnimationView animationOpen = ViewBindings.findChildViewById(rootView, id);
      if (animationOpen == null) {
        break missingId;
      }

      id = R.id.adSmallNative;
      View adSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (adSmallNative == null) {
        break missingId;
      }
      AdSmallNativeBinding binding_adSmallNative = AdSmallNativeBinding.bind(adSmallNative);

      id = R.id.imageGlow;
      ImageView imageGlow = ViewBindings.findChildViewById(rootView, id);
      if (imageGlow == null) {
        break missingId;
      }

      // layoutTop is not looked up but is the root itself, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining lookups run.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.animationIdle;
      MyLottieAnimationView animationIdle = ViewBindings.findChildViewById(rootView, id);
      if (animationIdle == null) {
        break missingId;
      }

      id = R.id.imageCoin;
      ImageView imageCoin = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin == null) {
        break missingId;
      }

      return new DialogTreasureChestBinding((ConstraintLayout) rootView, imageBackground,
          imageCover, frameContainer, layoutBottom, frameAd, textReward, animationOpen,
          binding_adSmallNative, imageGlow, layoutTop, animationIdle, imageCoin);
    }
    // id still holds the first id whose lookup returned null; for example, if imageCover is absent
    // the lookups stop there and the message carries the resource name of R.id.imageCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
