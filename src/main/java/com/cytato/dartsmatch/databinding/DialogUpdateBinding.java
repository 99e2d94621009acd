/*
 * Binds the update dialog layout R.layout.dialog_update to typed fields. bind requires four
 * children: imageFrame, imageIcon, textMessage and the view under R.id.textContent. It throws
 * NullPointerException naming the first one that is missing. Only imageIcon and the textMessage
 * view are kept, the latter as mUpdateLaterTv.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView mUpdateLaterTv;

  /**
   * imageFrame and textTitle are accepted but not stored; the textMessage view is stored as
   * mUpdateLaterTv.
   */
  public DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFrame,
      @NonNull ImageView imageIcon, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.mUpdateLaterTv = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The first null lookup breaks to the throw after this block; later ids are then not checked.
    missingId: {
      id = R.id.imageFrame;
      ImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // textTitle is read from R.id.textContent.
      id = R.id.textContent;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogUpdateBinding((ConstraintLayout) rootView, imageFrame, imageIcon,
          textMessage, textTitle);
    }
    // If, for example, imageIcon is missing, id still equals R.id.imageIcon and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
