/*
 * Holds the views of activity_edit_profile, including an IncludeEditProfileBinding for the
 * included profile form. inflate creates the layout and passes it to bind. bind finds each
 * required child in order, wraps the include in its own binding, and either returns the full
 * binding or throws naming the first missing id. Unlike the create-account screen, this layout's
 * top element must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Binds activity_edit_profile: the profile form, the back and save buttons and the saving animation.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final IncludeEditProfileBinding mEditProfile;

  @NonNull
  public final TextView mSaveTv;

  @NonNull
  public final MyLottieAnimationView mLottieLoadingView;

  public ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage,
      @NonNull IncludeEditProfileBinding mEditProfile,
      @NonNull TextView mSaveTv,
      @NonNull MyLottieAnimationView mLottieLoadingView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.mEditProfile = mEditProfile;
    this.mSaveTv = mSaveTv;
    this.mLottieLoadingView = mLottieLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, and the view is added by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the block it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.mEditProfile;
      // The include is looked up as a View first, so a missing include fails with the mEditProfile
      // id.
      View mEditProfileView = ViewBindings.findChildViewById(rootView, id);
      if (mEditProfileView == null) {
        break missingId;
      }
      // The form's inner views are bound by IncludeEditProfileBinding.bind from the found include
      // view.
      IncludeEditProfileBinding binding_mEditProfile = IncludeEditProfileBinding.bind(mEditProfileView);

      id = R.id.mSaveTv;
      TextView mSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (mSaveTv == null) {
        break missingId;
      }

      id = R.id.mLottieLoadingView;
      MyLottieAnimationView mLottieLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityEditProfileBinding((LinearLayout) rootView, avatarImage, binding_mEditProfile, mSaveTv, mLottieLoadingView);
    }
    // getResourceName resolves the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
