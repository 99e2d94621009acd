/*
 * Binds a two-choice success dialog layout rooted in a ConstraintLayout. The tree holds a
 * background, a title, and a left and a right group, each with an icon, a LinearLayout and a text.
 * inflate builds the tree and defers to bind. bind requires eleven children, checked in a fixed
 * order, and throws at the first one missing. Only the background and the two groups' containers,
 * texts and the left image are exposed as fields. Five of its ids are the same values used by the
 * single success dialog's bind, since each search runs only below the given root.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSuccessDoubleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final LinearLayout mGoldLl;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final LinearLayout mTicketLl;

  @NonNull
  public final TextView textRight;

  /**
   * Parameters follow bind's lookup order. backgroundImage becomes imageBackground, buttonLeft
   * becomes mGoldLl, buttonLeftText becomes textLeft, ledLeft becomes imageLeft, buttonRight
   * becomes mTicketLl and buttonRightText becomes textRight.
   */
  public DialogSuccessDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout starsContainer,
      @NonNull TextView pauseTitle, @NonNull ImageView leftIcon,
      @NonNull LinearLayout buttonLeft, @NonNull TextView buttonLeftText,
      @NonNull ImageView ledLeft, @NonNull ImageView rightIcon,
      @NonNull LinearLayout buttonRight, @NonNull TextView buttonRightText,
      @NonNull ImageView starExplosion) {
    this.rootView = rootView;
    this.imageBackground = backgroundImage;
    this.mGoldLl = buttonLeft;
    this.textLeft = buttonLeftText;
    this.imageLeft = ledLeft;
    this.mTicketLl = buttonRight;
    this.textRight = buttonRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so its own root comes back, and it is added to
    // parent only on request. parent must be non-null then.
    View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessDoubleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the throw below always reports the view whose
      // lookup returned null.
      id = 2131296690;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296693;
      LinearLayout starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      id = 2131296695;
      TextView pauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (pauseTitle == null) {
        break missingId;
      }

      id = 2131296746;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131296748;
      LinearLayout buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = 2131296754;
      TextView buttonLeftText = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftText == null) {
        break missingId;
      }

      // This id is the one DialogSuccessBinding looks up as starFillOverlay. Here the view found
      // under it is called ledLeft and exposed as imageLeft.
      id = 2131296802;
      ImageView ledLeft = ViewBindings.findChildViewById(rootView, id);
      if (ledLeft == null) {
        break missingId;
      }

      id = 2131296867;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131296868;
      LinearLayout buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = 2131296870;
      TextView buttonRightText = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightText == null) {
        break missingId;
      }

      id = 2131296871;
      ImageView starExplosion = ViewBindings.findChildViewById(rootView, id);
      if (starExplosion == null) {
        break missingId;
      }

      // This point is reached only after all eleven lookups succeed. The cast requires a
      // ConstraintLayout root.
      return new DialogSuccessDoubleBinding((ConstraintLayout) rootView, backgroundImage,
          starsContainer, pauseTitle, leftIcon, buttonLeft, buttonLeftText, ledLeft, rightIcon,
          buttonRight, buttonRightText, starExplosion);
    }
    // The id left by the failed lookup is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
