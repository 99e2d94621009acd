/*
 * Binds the large native ad layout, whose root is a NativeAdView. bind checks, in order, that the
 * title, body, advertiser, icon, media, card and call-to-action children all exist, then builds
 * the binding. If any of them is absent, it throws with that view's resource name. Only the root
 * is stored as a field, so callers reach the children through the root.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdAdmobBigNativeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Only nativeAdView is kept; the other arguments must be non-null when they come from bind, but
   * no field holds them.
   */
  public AdAdmobBigNativeBinding(@NonNull NativeAdView nativeAdView, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull TextView advertiserText,
      @NonNull ShapeableImageView iconImage, @NonNull MediaView mediaView,
      @NonNull CardView cardContainer, @NonNull NativeAdView adView, @NonNull TextView ctaText) {
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return nativeAdView;
  }

  @NonNull
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ad layout root itself, not the parent; the optional
    // attach follows.
    View root = inflater.inflate(2131492903, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobBigNativeBinding bind(@NonNull View view) {
    // On a missing child view, break out with its ID.
    int id;
    // Each lookup first writes its ID into id, so the label break always reports the view that
    // came back null.
    missingId: {
      id = 2131296652;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296654;
      TextView bodyText = ViewBindings.findChildViewById(view, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131296657;
      TextView advertiserText = ViewBindings.findChildViewById(view, id);
      if (advertiserText == null) {
        break missingId;
      }

      id = 2131296658;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(view, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296659;
      MediaView mediaView = ViewBindings.findChildViewById(view, id);
      if (mediaView == null) {
        break missingId;
      }

      id = 2131296660;
      CardView cardContainer = ViewBindings.findChildViewById(view, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The root itself is cast and used as the adView argument, so adView and nativeAdView are
      // the same object. This cast runs before the call-to-action lookup, so a root that is not a
      // NativeAdView fails with ClassCastException even if that child is missing.
      NativeAdView adView = (NativeAdView) view;

      id = 2131296665;
      TextView ctaText = ViewBindings.findChildViewById(view, id);
      if (ctaText == null) {
        break missingId;
      }

      // Casts the root again; it is the same view already cast into adView above.
      return new AdAdmobBigNativeBinding((NativeAdView) view, titleText, bodyText, advertiserText,
          iconImage, mediaView, cardContainer, adView, ctaText);
    }
    // Runs only after a break, with id left at the lookup that failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
