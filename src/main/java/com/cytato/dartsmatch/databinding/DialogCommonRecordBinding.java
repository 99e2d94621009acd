/*
 * Binds dialog_common_record: inflate creates the view tree and hands the root to bind, which
 * requires twelve descendants and checks them one by one in declaration order. The constructor
 * keeps the root plus seven of them, including the recordList RecyclerView and the refreshLayout
 * SmartRefreshLayout, under field names that partly differ from their ids. A lookup that returns
 * null aborts with a NullPointerException carrying the resource name of the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogCommonRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout leftIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout mBackgroundView;

  @NonNull
  public final ImageView mContentCl;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView mFlashIv;

  public DialogCommonRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rightBorder, @NonNull ConstraintLayout linearLayout,
      @NonNull ImageView bottomLine, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout middleScoreViewLayout, @NonNull ImageView middleScoreViewLine,
      @NonNull ImageView bottomRightLine, @NonNull TextView middleName,
      @NonNull RecyclerView recordList, @NonNull ImageView bottomRightLine2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView topLine) {
    // Seven views are kept: leftIcon is linearLayout, closeIcon is logoImage, mBackgroundView is
    // middle_score_viewLayout, mContentCl is middle_score_viewLine, mRefreshLayout is
    // refreshLayout and mFlashIv is topLine, while recordList keeps its name. rightBorder,
    // bottomLine, bottomRightLine, middleName and bottomRightLine2 must be found by bind but get
    // no field.
    this.rootView = rootView;
    this.leftIcon = linearLayout;
    this.closeIcon = logoImage;
    this.mBackgroundView = middleScoreViewLayout;
    this.mContentCl = middleScoreViewLine;
    this.recordList = recordList;
    this.mRefreshLayout = refreshLayout;
    this.mFlashIv = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params. addView then attaches
    // when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_common_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. A break leaves id at the failed lookup, so only the first
    // missing view is reported even if several are absent.
    missingId: {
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

      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.bottomRightLine;
      ImageView bottomRightLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLine == null) {
        break missingId;
      }

      id = R.id.middleName;
      TextView middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.recordList;
      // findChildViewById returns the declared local type, so a view with id recordList that is
      // not a RecyclerView throws ClassCastException instead of taking the missing-view path.
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.bottomRightLine2;
      ImageView bottomRightLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLine2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topLine;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout. The twelve found views are passed in lookup order,
      // which must match the constructor's parameter order.
      return new DialogCommonRecordBinding((FrameLayout) rootView, rightBorder, linearLayout,
          bottomLine, logoImage, middleScoreViewLayout, middleScoreViewLine, bottomRightLine,
          middleName, recordList, bottomRightLine2, refreshLayout, topLine);
    }
    // Example: with every view present except topLine, the eleven earlier checks pass, id is
    // R.id.topLine and the exception names topLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
