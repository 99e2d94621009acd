/*
 * Holds typed references to the edit-profile include: a ConstraintLayout root, an EditText, a
 * ShapeableImageView inside a FrameLayout, a MyLottieAnimationView and several TextViews. inflate
 * builds include_edit_profile and passes its root to bind, which requires nine child views by id
 * in a fixed order. The constructor assigns six fields from those views by argument position, so
 * each field's view is set by the id in its comment. A missing child makes bind throw with its
 * resource name.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeEditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the TextView found under editLabel.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the EditText found under edit_input.
   */
  @NonNull
  public final EditText mNameEt;

  /**
   * Holds the TextView found under tv_fullname.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Holds the image view found under avatar_image.
   */
  @NonNull
  public final ShapeableImageView mUserIcon;

  /**
   * Holds the FrameLayout found under avatar_layout.
   */
  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * Holds the animation view found under edit_animation.
   */
  @NonNull
  public final MyLottieAnimationView loadingAnimation;

  /**
   * Four TextView parameters sit in this list, so swapping two of them compiles but changes which
   * view a field holds.
   */
  public IncludeEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editLabel, @NonNull EditText editInput, @NonNull TextView tvFullname,
      @NonNull ShapeableImageView avatarImage, @NonNull FrameLayout avatarLayout,
      @NonNull MyLottieAnimationView editAnimation, @NonNull TextView editLabel2,
      @NonNull TextView editLabel3, @NonNull TextView editLabel4) {
    this.rootView = rootView;
    this.titleText = editLabel;
    this.mNameEt = editInput;
    this.labelText = tvFullname;
    this.mUserIcon = avatarImage;
    this.avatarFrame = avatarLayout;
    this.loadingAnimation = editAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation so bind sees the layout's own root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id on the first absent view; if
    // edit_labelC alone is missing, the message names R.id.edit_labelC.
    missingId: {
      id = R.id.editLabel;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvFullname == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.edit_animation;
      MyLottieAnimationView editAnimation = ViewBindings.findChildViewById(rootView, id);
      if (editAnimation == null) {
        break missingId;
      }

      // The edit_labelB, edit_labelC and edit_labelD views are required here just like the others,
      // so a layout lacking any of them fails to bind.
      id = R.id.edit_labelB;
      TextView editLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (editLabel2 == null) {
        break missingId;
      }

      id = R.id.edit_labelC;
      TextView editLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (editLabel3 == null) {
        break missingId;
      }

      id = R.id.edit_labelD;
      TextView editLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (editLabel4 == null) {
        break missingId;
      }

      // The cast expects include_edit_profile's root to be a ConstraintLayout, and arguments
      // follow the constructor's positional order.
      return new IncludeEditProfileBinding((ConstraintLayout) rootView, editLabel, editInput,
          tvFullname, avatarImage, avatarLayout, editAnimation, editLabel2, editLabel3, editLabel4);
    }
    // Only a break reaches here; the numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
