/*
 * Binds a FrameLayout that hosts two nested large native ad layouts, one from each ad library in
 * use. bind finds each nested root by ID and delegates to that layout's own bind, so a missing
 * view anywhere in either subtree makes binding fail. Only the outer FrameLayout is kept, exposed
 * under two field names.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdBigNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The nested bindings are required arguments but are not stored, so callers reach the nested
   * layouts through the container.
   */
  public AdBigNativeBinding(@NonNull FrameLayout rootContainer, @NonNull FrameLayout adContainer,
      @NonNull AdAdmobBigNativeBinding admobBinding,
      @NonNull AdFacebookBigNativeBinding facebookBinding) {
    this.rootContainer = rootContainer;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static AdBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root, not the parent, reaches bind; attaching needs a
    // non-null parent.
    View root = inflater.inflate(2131492905, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBigNativeBinding bind(@NonNull View view) {
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // before any missing child is checked.
    FrameLayout rootContainer = (FrameLayout) view;

    // On a missing child view, break out with its ID.
    int id;
    missingId: {
      id = 2131296661;
      View admobNative = ViewBindings.findChildViewById(view, id);
      if (admobNative == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a missing inner view, so a problem
      // in this subtree is reported before the second nested root is even looked up.
      AdAdmobBigNativeBinding binding_admobNative = AdAdmobBigNativeBinding.bind(admobNative);

      id = 2131296728;
      View facebookNative = ViewBindings.findChildViewById(view, id);
      if (facebookNative == null) {
        break missingId;
      }
      // Binding the second subtree applies that class's own required-view checks to the view found
      // here.
      AdFacebookBigNativeBinding binding_facebookNative = AdFacebookBigNativeBinding.bind(facebookNative);


      // rootContainer is passed as both root and adContainer, so both fields refer to the same
      // FrameLayout.
      return new AdBigNativeBinding(rootContainer, rootContainer, binding_admobNative, binding_facebookNative);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
