/*
 * Binds the dialog_about layout: inflate builds the views and passes the root to bind, which looks
 * up eleven required descendants in a fixed order and stops at the first one not found. On success
 * the constructor stores the FrameLayout root and eight of the found views in public fields whose
 * names differ from the layout ids, so callers reach, for example, the versionText view through
 * titleText. Any missing view ends in a NullPointerException that names it.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout labelText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout mBackgroundView;

  @NonNull
  public final ImageView mContentCl;

  @NonNull
  public final AppCompatTextView mFlashIv;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogAboutBinding(@NonNull FrameLayout rootView, @NonNull ImageView bottomBorder,
      @NonNull ImageView leftBorder, @NonNull AppCompatTextView dialogTitleText,
      @NonNull TextView infoText, @NonNull ImageView rightBorder,
      @NonNull ConstraintLayout linearLayout, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout middleScoreViewLayout, @NonNull ImageView middleScoreViewLine,
      @NonNull AppCompatTextView scoreRightName, @NonNull AppCompatTextView versionText) {
    // Field names do not match the ids: footerText is dialogTitleText, labelText is linearLayout,
    // mBackgroundView is middle_score_viewLayout, mContentCl is middle_score_viewLine, mFlashIv is
    // score_right_name and titleText is versionText. The three border images are not kept in
    // fields.
    this.rootView = rootView;
    this.footerText = dialogTitleText;
    this.infoText = infoText;
    this.labelText = linearLayout;
    this.logoImage = logoImage;
    this.mBackgroundView = middleScoreViewLayout;
    this.mContentCl = middleScoreViewLine;
    this.mFlashIv = scoreRightName;
    this.titleText = versionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor call and falls
    // through to the throw.
    missingId: {
      id = R.id.bottomBorder;
      ImageView bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.leftBorder;
      ImageView leftBorder = ViewBindings.findChildViewById(rootView, id);
      if (leftBorder == null) {
        break missingId;
      }

      id = R.id.dialogTitleText;
      AppCompatTextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.rightBorder;
      ImageView rightBorder = ViewBindings.findChildViewById(rootView, id);
      if (rightBorder == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.middle_score_viewLayout;
      ConstraintLayout middleScoreViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleScoreViewLayout == null) {
        break missingId;
      }

      id = R.id.middle_score_viewLine;
      ImageView middleScoreViewLine = ViewBindings.findChildViewById(rootView, id);
      if (middleScoreViewLine == null) {
        break missingId;
      }

      id = R.id.score_right_name;
      AppCompatTextView scoreRightName = ViewBindings.findChildViewById(rootView, id);
      if (scoreRightName == null) {
        break missingId;
      }

      id = R.id.versionText;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here, even though all children were found.
      return new DialogAboutBinding((FrameLayout) rootView, bottomBorder, leftBorder,
          dialogTitleText, infoText, rightBorder, linearLayout, logoImage, middleScoreViewLayout,
          middleScoreViewLine, scoreRightName, versionText);
    }
    // Example: if logoImage is absent, id is R.id.logoImage, and the message is the fixed prefix
    // followed by a name of the form package:id/logoImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
