/*
 * Binds dialog_exchange_confirm, whose root is a ConstraintLayout: inflate builds the views, and
 * bind checks ten required descendants before calling the constructor. Six of those views are
 * exposed through public fields alongside the root, and most field names come from other ids, such
 * as titleText from button_back_text. The first absent view stops binding with a
 * NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;

public final class DialogExchangeConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The TextView with id button_back_text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The TextView with id button_camera_text.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The LinearLayout with id button_back_layout.
   */
  @NonNull
  public final LinearLayout mNameLl;

  /**
   * The TextView with id copyText.
   */
  @NonNull
  public final TextView messageText;

  /**
   * The ImageView with id dividerImage.
   */
  @NonNull
  public final ImageView iconImage;

  public DialogExchangeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatTextView dialogTitle2,
      @NonNull ConstraintLayout layContainer, @NonNull TextView buttonBackText,
      @NonNull TextView buttonCameraText, @NonNull ImageView closeIcon,
      @NonNull LinearLayout messageLayout, @NonNull LinearLayout buttonBackLayout,
      @NonNull TextView copyText, @NonNull ImageView dividerImage) {
    // dialogTitle, dialogTitle2, lay_container and message are checked by bind but not stored.
    // closeIcon keeps its own id.
    this.rootView = rootView;
    this.titleText = buttonBackText;
    this.confirmText = buttonCameraText;
    this.closeIcon = closeIcon;
    this.mNameLl = buttonBackLayout;
    this.messageText = copyText;
    this.iconImage = dividerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is left to addView, so a null parent
    // is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out on null, so the throw below reports the view that
    // failed.
    missingId: {
      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitle2;
      AppCompatTextView dialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle2 == null) {
        break missingId;
      }

      id = R.id.lay_container;
      ConstraintLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.button_back_text;
      TextView buttonBackText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackText == null) {
        break missingId;
      }

      id = R.id.button_camera_text;
      TextView buttonCameraText = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.message;
      // In this layout R.id.message must be a LinearLayout. A different view type under that id
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.button_back_layout;
      LinearLayout buttonBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackLayout == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.dividerImage;
      ImageView dividerImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogExchangeConfirmBinding((ConstraintLayout) rootView, dialogTitle, dialogTitle2,
          layContainer, buttonBackText, buttonCameraText, closeIcon, messageLayout,
          buttonBackLayout, copyText, dividerImage);
    }
    // Example: if copyText is the first absent view, the eight earlier lookups succeed, id is
    // R.id.copyText and dividerImage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
