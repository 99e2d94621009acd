/*
 * Binds a success dialog layout rooted in a ConstraintLayout. inflate builds the tree and defers
 * to bind. bind requires six children in a fixed order and builds the binding only when all are
 * present. Four of those views are exposed through fields whose names differ from the lookup
 * names, so callers reach them by the field names.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ImageView imageClose;

  /**
   * Parameter names follow bind's lookups. backgroundImage is stored as imageBackground, pauseIcon
   * as imageCheck, pauseTitle as textMessage and starFillOverlay as imageClose.
   */
  public DialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout starsContainer,
      @NonNull ImageView pauseIcon, @NonNull TextView pauseTitle,
      @NonNull ImageView starFillOverlay, @NonNull ImageView starExplosion) {
    this.rootView = rootView;
    this.imageBackground = backgroundImage;
    this.imageCheck = pauseIcon;
    this.textMessage = pauseTitle;
    this.imageClose = starFillOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind sees the inflated root. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(2131492943, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block exits at the first null lookup, with id left pointing at the view that was not
      // found.
      id = 2131296690;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296693;
      LinearLayout starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      id = 2131296694;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = 2131296695;
      TextView pauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (pauseTitle == null) {
        break missingId;
      }

      id = 2131296802;
      ImageView starFillOverlay = ViewBindings.findChildViewById(rootView, id);
      if (starFillOverlay == null) {
        break missingId;
      }

      id = 2131296871;
      ImageView starExplosion = ViewBindings.findChildViewById(rootView, id);
      if (starExplosion == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root must be a ConstraintLayout for the cast
      // to pass.
      return new DialogSuccessBinding((ConstraintLayout) rootView, backgroundImage, starsContainer,
          pauseIcon, pauseTitle, starFillOverlay, starExplosion);
    }
    // The numeric id is turned into its resource name, so the exception names the missing view,
    // for example the entry behind 2131296871 if starExplosion is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
