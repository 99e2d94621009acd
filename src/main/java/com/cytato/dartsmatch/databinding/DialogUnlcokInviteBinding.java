/*
 * Binds the unlock-invite dialog layout to typed view fields. inflate creates
 * R.layout.dialog_unlcok_invite and passes the root to bind. bind checks every required child in a
 * fixed order and then calls the constructor. layoutHeader and viewBadge are looked up and
 * required, but the constructor does not keep them. If any lookup returns null, bind throws
 * NullPointerException naming that id instead of returning a partial binding.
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

public final class DialogUnlcokInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final MyLottieAnimationView animationIcon;

  @NonNull
  public final ImageView mLuckyDrawCheck;

  @NonNull
  public final ImageView mLuckyDrawGo;

  @NonNull
  public final ImageView mLuckyDrawIv;

  @NonNull
  public final AppCompatTextView mLuckyDrawText;

  @NonNull
  public final ImageView mTrophyCheck;

  @NonNull
  public final ImageView mTrophyGo;

  @NonNull
  public final ImageView mTrophyIv;

  @NonNull
  public final AppCompatTextView mTrophyText;

  /**
   * Parameters follow the layout's ids. imageOne, imageTwo and imageThree are kept as
   * mLuckyDrawCheck, mLuckyDrawGo and mLuckyDrawIv, and textTitle as mLuckyDrawText. imageFour to
   * imageSix become mTrophyCheck, mTrophyGo and mTrophyIv, and textDescription becomes
   * mTrophyText. layoutHeader and viewBadge are accepted but not stored.
   */
  public DialogUnlcokInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHeader, @NonNull ImageView viewBadge,
      @NonNull ImageView imageBackground, @NonNull MyLottieAnimationView animationIcon,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull AppCompatTextView textTitle, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull AppCompatTextView textDescription) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.animationIcon = animationIcon;
    this.mLuckyDrawCheck = imageOne;
    this.mLuckyDrawGo = imageTwo;
    this.mLuckyDrawIv = imageThree;
    this.mLuckyDrawText = textTitle;
    this.mTrophyCheck = imageFour;
    this.mTrophyGo = imageFive;
    this.mTrophyIv = imageSix;
    this.mTrophyText = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlcokInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlcokInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself afterwards, so a true attachToParent
    // with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_unlcok_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlcokInviteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run top to bottom and the first null one breaks out of the block, so later ids are
    // not checked and only that one is reported.
    missingId: {
      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.viewBadge;
      ImageView viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      // The imageBackground field is filled from R.id.imageDecor, not from an id of the same name.
      id = R.id.imageDecor;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // animationIcon is the view found under R.id.animationView.
      id = R.id.animationView;
      MyLottieAnimationView animationIcon = ViewBindings.findChildViewById(rootView, id);
      if (animationIcon == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.imageSix;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // even when every child was found.
      return new DialogUnlcokInviteBinding((ConstraintLayout) rootView, layoutHeader, viewBadge,
          imageBackground, animationIcon, imageOne, imageTwo, imageThree, textTitle, imageFour,
          imageFive, imageSix, textDescription);
    }
    // getResourceName turns the stored id into its full resource name for the message; a missing
    // textTitle view, for example, reports the name of R.id.textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
