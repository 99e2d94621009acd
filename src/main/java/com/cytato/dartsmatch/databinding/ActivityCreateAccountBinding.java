/*
 * Holds the views of activity_create_account, including an IncludeEditProfileBinding for the
 * included profile form. inflate builds the layout and passes it to bind. bind checks each
 * required id in order, binds the include through its own bind method, and throws on the first id
 * that is missing. The top element must be a FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Binds activity_create_account: the profile form, the confirm button and its busy animation.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IncludeEditProfileBinding mEditProfile;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MyLottieAnimationView lottieView;

  public ActivityCreateAccountBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container,
      @NonNull IncludeEditProfileBinding mEditProfile,
      @NonNull ImageView backButton,
      @NonNull MyLottieAnimationView lottieView) {
    this.rootView = rootView;
    this.container = container;
    this.mEditProfile = mEditProfile;
    this.backButton = backButton;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the view is added below instead; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id set to the missing view's id for the
    // exception.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mEditProfile;
      // The include is first fetched as a plain View, so a missing include is reported under the
      // mEditProfile id itself.
      View mEditProfileView = ViewBindings.findChildViewById(rootView, id);
      if (mEditProfileView == null) {
        break missingId;
      }
      // The included layout's own children are resolved by IncludeEditProfileBinding.bind, not by
      // this method.
      IncludeEditProfileBinding binding_mEditProfile = IncludeEditProfileBinding.bind(mEditProfileView);

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lottieView;
      MyLottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the root is cast to FrameLayout.
      return new ActivityCreateAccountBinding((FrameLayout) rootView, container, binding_mEditProfile, backButton, lottieView);
    }
    // Converts the int id into its resource name, so the exception names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
