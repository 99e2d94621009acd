/*
 * Binds a network error dialog layout rooted in a ConstraintLayout. Both inflate overloads end in
 * bind, which looks up three required children in a fixed order and throws at the first one
 * missing. Only the root and the view found as wifi are exposed as fields.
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

public final class DialogNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBadge;

  /**
   * The wifi argument is exposed as imageBadge.
   */
  public DialogNetworkErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView netReset,
      @NonNull ImageView wifi, @NonNull TextView wifiText) {
    this.rootView = rootView;
    this.imageBadge = wifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root, then adds it to parent
    // only on request. parent must be non-null in that case.
    View root = inflater.inflate(2131492941, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id value appears in the maintenance dialog's first lookup. Lookups search only
      // below this rootView, so the two layouts do not interfere.
      id = 2131296572;
      ImageView netReset = ViewBindings.findChildViewById(rootView, id);
      if (netReset == null) {
        break missingId;
      }

      id = 2131296816;
      ImageView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      id = 2131297160;
      TextView wifiText = ViewBindings.findChildViewById(rootView, id);
      if (wifiText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast needs a ConstraintLayout root.
      return new DialogNetworkErrorBinding((ConstraintLayout) rootView, netReset, wifi, wifiText);
    }
    // id holds the value of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
