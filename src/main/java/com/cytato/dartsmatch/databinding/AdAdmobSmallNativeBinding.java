/*
 * Binds the small native ad layout, whose root is a NativeAdView. inflate builds the layout from
 * its own resource and delegates to bind. bind checks the same seven children as the large
 * variant, in the same order: title, body, advertiser, icon, media, card and call-to-action. It
 * returns a binding that keeps only the root, or throws NullPointerException naming the first
 * child it did not find.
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

public final class AdAdmobSmallNativeBinding implements ViewBinding {
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Keeps only the root. The remaining parameters exist so that bind's lookups must succeed before
   * an instance can be built.
   */
  public AdAdmobSmallNativeBinding(@NonNull NativeAdView nativeAdView,
      @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView advertiserText,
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
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag lets inflate return the inflated root for bind; attachment then
    // happens explicitly below.
    View root = inflater.inflate(2131492904, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobSmallNativeBinding bind(@NonNull View view) {
    // On a missing child view, break out with its ID.
    int id;
    // For example, if every view up to the card is found and the call-to-action text is missing,
    // id holds the ID set just before that lookup, and the exception names it.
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

      // The root doubles as adView, so this cast must succeed before the final lookup; a root of
      // another type throws ClassCastException here.
      NativeAdView adView = (NativeAdView) view;

      id = 2131296665;
      TextView ctaText = ViewBindings.findChildViewById(view, id);
      if (ctaText == null) {
        break missingId;
      }

      // Both the first and the eighth constructor arguments are this same root view.
      return new AdAdmobSmallNativeBinding((NativeAdView) view, titleText, bodyText, advertiserText,
          iconImage, mediaView, cardContainer, adView, ctaText);
    }
    // Turns the failed ID into a readable resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
