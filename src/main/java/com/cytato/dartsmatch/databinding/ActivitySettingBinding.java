/*
 * Connects the settings screen layout to typed references to its views. inflate builds the layout
 * from one fixed layout resource and hands the resulting root to bind. bind looks up each required
 * child by resource ID and either builds the binding or throws, naming the first ID it could not
 * find. Callers then reach the root through getRoot and the kept views through the public final
 * fields, which the constructor sets once and nothing reassigns.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Exposes the root and nine child views. bind also requires backgroundImage, overlayImage and four
 * extra labels to exist; those go to the constructor but are held by no field.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout, and the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView mAppSoundCheck;

  @NonNull
  public final ImageView mAppSoundLayout;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mExitBtn;

  @NonNull
  public final ImageView mGameSoundCheck;

  @NonNull
  public final ImageView mGameSoundLayout;

  @NonNull
  public final ShapeableImageView mSettingAvatarIv;

  @NonNull
  public final TextView mSettingNameTv;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backgroundImage, @NonNull ImageView overlayImage,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull TextView firstLabel,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull ShapeableImageView avatarImage, @NonNull TextView secondLabel,
      @NonNull TextView extraLabel1, @NonNull TextView extraLabel2, @NonNull TextView extraLabel3,
      @NonNull TextView extraLabel4) {
    this.rootLayout = rootLayout;
    this.mAppSoundCheck = firstImage;
    this.mAppSoundLayout = secondImage;
    this.mBackIv = thirdImage;
    this.mExitBtn = firstLabel;
    this.mGameSoundCheck = fourthImage;
    this.mGameSoundLayout = fifthImage;
    this.mSettingAvatarIv = avatarImage;
    this.mSettingNameTv = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root instead of the
    // parent, and that root is what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(2131492901, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Checks the children in a fixed order and sets id before each lookup, so after a break id holds
   * the ID of the first view that was not found.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // On a missing child view, break out with its ID.
    int id;
    missingId: {
      id = 2131296573;
      ImageView backgroundImage = ViewBindings.findChildViewById(view, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296667;
      ImageView overlayImage = ViewBindings.findChildViewById(view, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = 2131296671;
      ImageView firstImage = ViewBindings.findChildViewById(view, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296672;
      ImageView secondImage = ViewBindings.findChildViewById(view, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296674;
      ImageView thirdImage = ViewBindings.findChildViewById(view, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131296708;
      TextView firstLabel = ViewBindings.findChildViewById(view, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131296740;
      ImageView fourthImage = ViewBindings.findChildViewById(view, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131296741;
      ImageView fifthImage = ViewBindings.findChildViewById(view, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131296839;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296841;
      TextView secondLabel = ViewBindings.findChildViewById(view, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131297161;
      TextView extraLabel1 = ViewBindings.findChildViewById(view, id);
      if (extraLabel1 == null) {
        break missingId;
      }

      id = 2131297165;
      TextView extraLabel2 = ViewBindings.findChildViewById(view, id);
      if (extraLabel2 == null) {
        break missingId;
      }

      id = 2131297166;
      TextView extraLabel3 = ViewBindings.findChildViewById(view, id);
      if (extraLabel3 == null) {
        break missingId;
      }

      id = 2131297167;
      TextView extraLabel4 = ViewBindings.findChildViewById(view, id);
      if (extraLabel4 == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root of the wrong type
      // shows up as a ClassCastException only when every child is present.
      return new ActivitySettingBinding((ConstraintLayout) view, backgroundImage, overlayImage,
          firstImage, secondImage, thirdImage, firstLabel, fourthImage, fifthImage, avatarImage,
          secondLabel, extraLabel1, extraLabel2, extraLabel3, extraLabel4);
    }
    // Reached only through a break. For example, if the first five lookups succeed and firstLabel
    // is absent, id still holds the value set for firstLabel, so the message carries that view's
    // resource name and not a bare integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
