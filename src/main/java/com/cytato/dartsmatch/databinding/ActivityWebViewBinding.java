/*
 * Binds the web view screen layout. inflate creates the layout from one layout resource and passes
 * its root to bind, which finds four required children by ID and builds the binding, or throws
 * with the name of the first one missing. Only the root, backgroundImage and the two FrameLayout
 * containers are kept as fields. The BottomCropImageView must exist, but no field holds it.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.widget.imageview.BottomCropImageView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Assigns the views without checking them; bind is the path that ensures none of them is null.
   */
  public ActivityWebViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BottomCropImageView croppedImage, @NonNull ImageView backgroundImage,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout webContainer) {
    this.rootLayout = rootLayout;
    this.btnBack = backgroundImage;
    this.topBar = contentContainer;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root. addView then
    // attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(2131492902, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View view) {
    // On a missing child view, break out with its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that returned null.
    // For example, if croppedImage and backgroundImage are found but contentContainer is not, the
    // exception names contentContainer's ID.
    missingId: {
      id = 2131296389;
      BottomCropImageView croppedImage = ViewBindings.findChildViewById(view, id);
      if (croppedImage == null) {
        break missingId;
      }

      id = 2131296674;
      ImageView backgroundImage = ViewBindings.findChildViewById(view, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296757;
      FrameLayout contentContainer = ViewBindings.findChildViewById(view, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131296906;
      FrameLayout webContainer = ViewBindings.findChildViewById(view, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type raises ClassCastException only
      // when all four children were found.
      return new ActivityWebViewBinding((ConstraintLayout) view, croppedImage, backgroundImage,
          contentContainer, webContainer);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
