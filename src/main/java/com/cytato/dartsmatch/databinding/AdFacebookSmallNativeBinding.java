/*
 * Binds the small native ad layout for the second ad library, rooted in a ConstraintLayout.
 * inflate creates it from its own layout resource and calls bind. bind verifies seven children in
 * a fixed order: title, body, icon, media, card, call-to-action and advertiser. It returns a
 * binding that holds only the root, or throws naming the first child that was absent.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;

public final class AdFacebookSmallNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The view arguments other than rootLayout are checked by bind for presence but are not kept in
   * fields.
   */
  public AdFacebookSmallNativeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView bodyText,
      @NonNull MediaView iconMediaView, @NonNull MediaView mediaView,
      @NonNull CardView cardContainer, @NonNull TextView ctaText,
      @NonNull TextView advertiserText, @NonNull ConstraintLayout adView) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdFacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the ad layout root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(2131492907, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookSmallNativeBinding bind(@NonNull View view) {
    // On a missing child view, break out with its ID.
    int id;
    // For example, if the first six children are found and the advertiser text is absent, id holds
    // the value set for that last lookup, and the exception names it.
    missingId: {
      id = 2131296652;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296656;
      TextView bodyText = ViewBindings.findChildViewById(view, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131296658;
      // Both the icon and the main media resolve to MediaView; a view of another type at either ID
      // fails at assignment with ClassCastException.
      MediaView iconMediaView = ViewBindings.findChildViewById(view, id);
      if (iconMediaView == null) {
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

      id = 2131296665;
      TextView ctaText = ViewBindings.findChildViewById(view, id);
      if (ctaText == null) {
        break missingId;
      }

      id = 2131296666;
      TextView advertiserText = ViewBindings.findChildViewById(view, id);
      if (advertiserText == null) {
        break missingId;
      }

      // The root is reused as adView and cast only after every child lookup has passed.
      ConstraintLayout adView = (ConstraintLayout) view;

      return new AdFacebookSmallNativeBinding((ConstraintLayout) view, titleText, bodyText,
          iconMediaView, mediaView, cardContainer, ctaText, advertiserText, adView);
    }
    // Builds the exception message from the resource name of the lookup that failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
