/*
 * Holds typed references to the views of one inflated dialog layout, so callers can reach them
 * without repeated lookups. Callers either use inflate, which inflates the layout resource and
 * hands the root to bind, or call bind directly on a root they already have. bind looks up each
 * required child by id and stops at the first one that is absent. It reports that view by resource
 * name and builds the object only when every lookup succeeds. The view found under the last id is
 * wrapped in its own AdSmallNativeBinding instead of being kept as a plain View.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;
import com.cytato.dartsmatch.widget.luckyDraw.WheelSurfView;

public final class DialogLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MyLottieAnimationView animationEffect;

  @NonNull
  public final FrameLayout mLuckyDrawBtn;

  @NonNull
  public final LinearLayout mBannerView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MyLottieAnimationView animationView;

  @NonNull
  public final WheelSurfView mLuckyDraw;

  @NonNull
  public final FrameLayout popupOverlay;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AdSmallNativeBinding mSmallBannerContainer;

  /**
   * Arguments arrive in the order bind looks them up, and several fields take other names:
   * coinAnimation is stored as animationEffect, frameContainer as mLuckyDrawBtn, linearContainer
   * as mBannerView, logoImage as imageIcon, maxLevelFlashOverlay as animationView,
   * myLDDrawWeelSurf as mLuckyDraw and topAdContainer as mSmallBannerContainer.
   */
  public DialogLuckyDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowHeader,
      @NonNull ImageView backgroundImage, @NonNull MyLottieAnimationView coinAnimation,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearContainer,
      @NonNull ImageView logoImage, @NonNull MyLottieAnimationView maxLevelFlashOverlay,
      @NonNull WheelSurfView myLDDrawWeelSurf, @NonNull ImageView pointerImage,
      @NonNull FrameLayout popupOverlay, @NonNull AppCompatTextView titleText,
      @NonNull AdSmallNativeBinding topAdContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.animationEffect = coinAnimation;
    this.mLuckyDrawBtn = frameContainer;
    this.mBannerView = linearContainer;
    this.imageIcon = logoImage;
    this.animationView = maxLevelFlashOverlay;
    this.mLuckyDraw = myLDDrawWeelSurf;
    this.popupOverlay = popupOverlay;
    this.titleText = titleText;
    this.mSmallBannerContainer = topAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when the caller asks for it, so the parent only supplies
    // layout parameters. Attaching with addView afterwards keeps the inflated root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(2131492939, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure one exit: any break skips the constructor and falls
    // through to the throw below, with id still holding the id that was being looked up.
    missingId: {
      // id is set before each lookup, so a miss leaves it naming the view that was not found.
      id = 2131296578;
      // A null result means no view with this id exists below rootView.
      ImageView arrowHeader = ViewBindings.findChildViewById(rootView, id);
      if (arrowHeader == null) {
        break missingId;
      }

      id = 2131296649;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296651;
      MyLottieAnimationView coinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (coinAnimation == null) {
        break missingId;
      }

      id = 2131296679;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296680;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131296690;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131296780;
      MyLottieAnimationView maxLevelFlashOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maxLevelFlashOverlay == null) {
        break missingId;
      }

      id = 2131296781;
      WheelSurfView myLDDrawWeelSurf = ViewBindings.findChildViewById(rootView, id);
      if (myLDDrawWeelSurf == null) {
        break missingId;
      }

      id = 2131296782;
      ImageView pointerImage = ViewBindings.findChildViewById(rootView, id);
      if (pointerImage == null) {
        break missingId;
      }

      id = 2131296783;
      FrameLayout popupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (popupOverlay == null) {
        break missingId;
      }

      id = 2131296789;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296846;
      // This view is fetched as a plain View because its children are resolved by
      // AdSmallNativeBinding.bind on the next step rather than here.
      View topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }
      AdSmallNativeBinding binding_topAdContainer = AdSmallNativeBinding.bind(topAdContainer);

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogLuckyDrawBinding((ConstraintLayout) rootView, arrowHeader, backgroundImage,
          coinAnimation, frameContainer, linearContainer, logoImage, maxLevelFlashOverlay,
          myLDDrawWeelSurf, pointerImage, popupOverlay, titleText, binding_topAdContainer);
    }
    // Turns the integer id into its full resource name, so the message points to the layout entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if titleText is absent, id is 2131296789 when the block exits, and the message
    // carries that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
