/*
 * Binds dialog_game_update: inflate turns the resource into views, and bind requires five
 * descendants before building the binding around the ConstraintLayout root. Four are exposed to
 * callers: the two images, the message text and the progress bar, some under names that differ
 * from their ids. The LinearLayout with id button is required but not stored.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;

public final class DialogGameUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ImageView with id bottomPic.
   */
  @NonNull
  public final ImageView bottomIcon;

  /**
   * The ImageView with id logoImage.
   */
  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The ProgressBar with id progressBar.
   */
  @NonNull
  public final ProgressBar mDownloadProgress;

  public DialogGameUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout button, @NonNull ImageView bottomPic,
      @NonNull ImageView topPic, @NonNull AppCompatTextView messageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomIcon = bottomPic;
    this.topIcon = topPic;
    this.messageText = messageText;
    this.mDownloadProgress = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_game_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to that lookup. Because button is
    // checked first, a missing button is reported before any later view.
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.bottomPic;
      ImageView bottomPic = ViewBindings.findChildViewById(rootView, id);
      if (bottomPic == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView topPic = ViewBindings.findChildViewById(rootView, id);
      if (topPic == null) {
        break missingId;
      }

      id = R.id.message;
      // Here R.id.message must resolve to an AppCompatTextView, or the assignment throws
      // ClassCastException.
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogGameUpdateBinding((ConstraintLayout) rootView, button, bottomPic, topPic,
          messageText, progressBar);
    }
    // Example: if progressBar is missing, the four earlier checks pass and the message names
    // progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
