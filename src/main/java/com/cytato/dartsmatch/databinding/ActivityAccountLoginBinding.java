/*
 * Looks up the views of activity_account_login once and keeps them as final fields, so callers
 * reach them without findViewById. inflate creates the layout, attaches it to a parent if asked,
 * and hands it to bind. bind finds each required child by id in a fixed order, then either builds
 * the binding or throws an exception naming the first id it could not find. The root must be a
 * FrameLayout, because bind casts it to one.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds activity_account_login: e-mail and password fields, the login button and its busy animation.
 */
public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText mAccountEt;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView visibilityIcon;

  @NonNull
  public final ImageView clearEmailIcon;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final MyLottieAnimationView lottieView;

  public ActivityAccountLoginBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull EditText mAccountEt,
      @NonNull EditText passwordInput,
      @NonNull ImageView visibilityIcon,
      @NonNull ImageView clearEmailIcon,
      @NonNull ImageView passwordIcon,
      @NonNull MyLottieAnimationView lottieView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mAccountEt = mAccountEt;
    this.passwordInput = passwordInput;
    this.visibilityIcon = visibilityIcon;
    this.clearEmailIcon = clearEmailIcon;
    this.passwordIcon = passwordIcon;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached to any parent, so the caller must set getRoot() as content or add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false, so parent only supplies layout params; adding it
    // happens below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view for the
    // message below.
    int id;
    // Labeled block: the first null lookup breaks out, skips the constructor, and falls through to
    // the throw.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mAccountEt;
      EditText mAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountEt == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.visibilityIcon;
      ImageView visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      id = R.id.clearEmailIcon;
      ImageView clearEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearEmailIcon == null) {
        break missingId;
      }

      id = R.id.passwordIcon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.lottieView;
      MyLottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new ActivityAccountLoginBinding((FrameLayout) rootView, contentLayout, mAccountEt, passwordInput, visibilityIcon, clearEmailIcon, passwordIcon, lottieView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
