/*
 * Binds the error dialog layout R.layout.dialog_virtual_error to typed fields. bind checks for
 * imageFrame, buttonConfirm and the view under R.id.textContent, in that order. It throws
 * NullPointerException naming the first missing id, otherwise it builds the binding. imageFrame is
 * required but not kept.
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

import com.cytato.dartsmatch.R;
import com.google.android.material.button.MaterialButton;

public final class DialogVirtualErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final TextView textMessage;

  /**
   * imageFrame is taken but not assigned to any field.
   */
  public DialogVirtualErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFrame, @NonNull MaterialButton buttonConfirm,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVirtualErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself, so attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.dialog_virtual_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageFrame;
      ImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The textMessage field is filled from R.id.textContent, not from an id named textMessage.
      id = R.id.textContent;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogVirtualErrorBinding((ConstraintLayout) rootView, imageFrame, buttonConfirm,
          textMessage);
    }
    // For example, a missing buttonConfirm leaves id at R.id.buttonConfirm, whose resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
