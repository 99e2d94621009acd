/*
 * Wraps the inflated ad_small_native layout, whose root is a FrameLayout, and exposes that root
 * twice: as rootView for getRoot and as layout. The inflate overloads turn the layout resource
 * into views and pass the root to bind. bind requires two children, layout_admob and
 * layout_facebook, binds each with its own child binding class, and then builds the object.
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

import com.cytato.dartsmatch.R;

public final class AdSmallNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  public AdSmallNativeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull AdAdmobSmallNativeBinding layoutAdmob,
      @NonNull AdFacebookSmallNativeBinding layoutFacebook) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSmallNativeBinding bind(@NonNull View rootView) {
    FrameLayout layout = (FrameLayout) rootView;

    int id;
    View layoutAdmob;
    id = R.id.layout_admob;
    layoutAdmob = ViewBindings.findChildViewById(rootView, id);
    if (layoutAdmob != null) {
      AdAdmobSmallNativeBinding binding_layoutAdmob = AdAdmobSmallNativeBinding.bind(layoutAdmob);
      View layoutFacebook;
      id = R.id.layout_facebook;
      layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook != null) {
        AdFacebookSmallNativeBinding binding_layoutFacebook = AdFacebookSmallNativeBinding.bind(layoutFacebook);
        return new AdSmallNativeBinding((FrameLayout) rootView, layout, binding_layoutAdmob,
            binding_layoutFacebook);
      }
    }
    // Reached only when a lookup returned null. id still holds that lookup's id, so the message
    // names the first missing child, for example layout_facebook when the admob child exists but
    // the facebook one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
