/*
 * Binds the large native ad layout for the second ad library, rooted in a ConstraintLayout. bind
 * requires, in order, title, body, icon, media, card, call-to-action and advertiser children; the
 * icon and the main media are both that library's MediaView type. On success only the root is
 * stored. At the first absent child, the method throws with that child's resource name.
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

public final class AdFacebookBigNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores only the root; the other views are required as arguments but no field holds them.
   */
  public AdFacebookBigNativeBinding(@NonNull ConstraintLayout rootLayout,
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
  public static AdFacebookBigNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; with attachToParent true the parent must
    // be non-null for addView.
    View root = inflater.inflate(2131492906, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFacebookBigNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFacebookBigNativeBinding bind(@NonNull View view) {
    // On a missing child view, break out with its ID.
    int id;
    // id is set before each lookup; a break therefore leaves it naming the first view that was not
    // found.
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
      // The lookup result is assigned as a MediaView, so a view of another type at this ID would
      // fail with ClassCastException.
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

      // adView is the root itself, cast only after all seven lookups succeed, so it and rootLayout
      // are the same object.
      ConstraintLayout adView = (ConstraintLayout) view;

      return new AdFacebookBigNativeBinding((ConstraintLayout) view, titleText, bodyText,
          iconMediaView, mediaView, cardContainer, ctaText, advertiserText, adView);
    }
    // Only a break reaches this point; the message carries the resource name of the ID held in id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
