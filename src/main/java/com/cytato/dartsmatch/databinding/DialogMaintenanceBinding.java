/*
 * Binds a small dialog layout whose root is a ConstraintLayout. inflate creates the view tree and
 * passes its root to bind, which requires two child views and throws, naming the missing id, if
 * either is absent. Only the root is kept as a field and is reached through getRoot.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMaintenanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogMaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dmt,
      @NonNull TextView transitionName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always receives the inflated
    // root and not the parent. parent must be non-null when attaching.
    View root = inflater.inflate(2131492940, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order written, so if both views are missing the error names this first
      // id.
      id = 2131296572;
      ImageView dmt = ViewBindings.findChildViewById(rootView, id);
      if (dmt == null) {
        break missingId;
      }

      id = 2131297159;
      TextView transitionName = ViewBindings.findChildViewById(rootView, id);
      if (transitionName == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or the cast throws.
      return new DialogMaintenanceBinding((ConstraintLayout) rootView, dmt, transitionName);
    }
    // The resource name of the id that failed becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
