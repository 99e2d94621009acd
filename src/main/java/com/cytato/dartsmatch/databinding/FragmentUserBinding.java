/*
 * Holds typed references to the user screen's views under a SmartRefreshLayout root. inflate
 * builds fragment_user and passes its root to bind, which requires seventeen child views by id in
 * a fixed order and hands all of them to the constructor. The constructor assigns eight fields
 * from those views by argument position, so each field's view comes from the id named in its
 * comment, not from the field name. The first child not found stops bind with an exception naming
 * it.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Holds the view found under level_code.
   */
  @NonNull
  public final AppCompatTextView levelText;

  /**
   * Holds the view found under score.
   */
  @NonNull
  public final AppCompatTextView scoreText;

  /**
   * Holds the ImageView found under setting_button.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Holds the ImageView found under tag_icon.
   */
  @NonNull
  public final ImageView badgeImage;

  /**
   * Holds the view found under user_password.
   */
  @NonNull
  public final AppCompatTextView winsText;

  /**
   * Holds the view found under user_phone.
   */
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Holds the view found under user_name_rank.
   */
  @NonNull
  public final AppCompatTextView rankText;

  /**
   * Holds the view found under vip_level.
   */
  @NonNull
  public final AppCompatTextView lossesText;

  /**
   * Parameters arrive in bind's lookup order; many share a type, so reordering them compiles yet
   * binds different views to the fields.
   */
  public FragmentUserBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView avatarIcon,
      @NonNull ImageView badgeIcon, @NonNull ImageView bottomLayout, @NonNull ImageView dmg,
      @NonNull LinearLayout levelBottom, @NonNull AppCompatTextView levelCode,
      @NonNull AppCompatTextView score, @NonNull ImageView settingButton,
      @NonNull ImageView tagIcon, @NonNull AppCompatTextView userId,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView userPassword,
      @NonNull AppCompatTextView userPhone, @NonNull ConstraintLayout userScoreView,
      @NonNull AppCompatTextView user_name_rank, @NonNull LinearLayout userinfoview,
      @NonNull AppCompatTextView vipLevel) {
    this.rootView = rootView;
    this.levelText = levelCode;
    this.scoreText = score;
    this.avatarImage = settingButton;
    this.badgeImage = tagIcon;
    this.winsText = userPassword;
    this.nameText = userPhone;
    this.rankText = user_name_rank;
    this.lossesText = vipLevel;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind gets the layout's own root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so a break reports the first absent view; for example, if
    // avatar_icon and badge_icon are found but bottom_layout is not, the message names
    // R.id.bottom_layout.
    missingId: {
      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ImageView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dmg;
      ImageView dmg = ViewBindings.findChildViewById(rootView, id);
      if (dmg == null) {
        break missingId;
      }

      id = R.id.level_bottom;
      LinearLayout levelBottom = ViewBindings.findChildViewById(rootView, id);
      if (levelBottom == null) {
        break missingId;
      }

      id = R.id.level_code;
      AppCompatTextView levelCode = ViewBindings.findChildViewById(rootView, id);
      if (levelCode == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_password;
      AppCompatTextView userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.user_phone;
      AppCompatTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_score_view;
      ConstraintLayout userScoreView = ViewBindings.findChildViewById(rootView, id);
      if (userScoreView == null) {
        break missingId;
      }

      id = R.id.user_name_rank;
      AppCompatTextView user_name_rank = ViewBindings.findChildViewById(rootView, id);
      if (user_name_rank == null) {
        break missingId;
      }

      id = R.id.userinfoview;
      LinearLayout userinfoview = ViewBindings.findChildViewById(rootView, id);
      if (userinfoview == null) {
        break missingId;
      }

      id = R.id.vip_level;
      AppCompatTextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      // All seventeen views go to the constructor in lookup order; the cast expects the layout
      // root to be a SmartRefreshLayout.
      return new FragmentUserBinding((SmartRefreshLayout) rootView, avatarIcon, badgeIcon,
          bottomLayout, dmg, levelBottom, levelCode, score, settingButton, tagIcon, userId,
          userName, userPassword, userPhone, userScoreView, user_name_rank, userinfoview,
          vipLevel);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
