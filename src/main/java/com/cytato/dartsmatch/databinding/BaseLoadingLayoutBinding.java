/*
 * Binds the base_loading_layout resource, whose root LinearLayout must contain a
 * MyLottieAnimationView with id loading_view. inflate turns the resource into views and passes the
 * root to bind, which checks that child and builds the binding around the root.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

public final class BaseLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLoadingLayoutRoot, @NonNull MyLottieAnimationView loadingView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_loading_layout, parent, false);
    // Passing attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingLayoutBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the given root is not a LinearLayout, before any
    // child lookup runs.
    LinearLayout baseLoadingLayoutRoot = (LinearLayout) rootView;

    int id;
    MyLottieAnimationView loadingView;
    id = R.id.loading_view;
    loadingView = ViewBindings.findChildViewById(rootView, id);
    // A missing loading_view throws at bind time, and the message ends with the resource name for
    // loading_view.
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new BaseLoadingLayoutBinding((LinearLayout) rootView, baseLoadingLayoutRoot, loadingView);
  }
}
