/*
 * Holds the views of activity_exchange_default, including an IncludeGoldInfoBinding for the
 * included gold-balance block. inflate creates the layout, attaches it when asked, and passes it
 * to bind. bind looks up eleven children in a fixed order, binds the include through
 * IncludeGoldInfoBinding.bind, and either builds the binding or throws on the first missing id.
 * The constructor assigns fields in the same order as its parameters, and the top element must be
 * a FrameLayout.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;

/**
 * Binds activity_exchange_default: the card, the gold balance, the denomination grid and the account fields.
 */
public final class ActivityExchangeDefaultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final IncludeGoldInfoBinding goldInfoInclude;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final EditText mNameEt;

  /**
   * Parameters are positional, so the call in bind must pass the views in this exact order;
   * swapping two views of the same type compiles but binds the wrong widgets.
   */
  public ActivityExchangeDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIcon,
      @NonNull ImageView infoIcon,
      @NonNull IncludeGoldInfoBinding goldInfoInclude,
      @NonNull TextView confirmText,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull RecyclerView mRecyclerView,
      @NonNull TextView quantityLabel,
      @NonNull EditText quantityInput,
      @NonNull TextView mNameTv,
      @NonNull EditText mNameEt) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.infoIcon = infoIcon;
    this.goldInfoInclude = goldInfoInclude;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.mRecyclerView = mRecyclerView;
    this.quantityLabel = quantityLabel;
    this.quantityInput = quantityInput;
    this.mNameTv = mNameTv;
    this.mNameEt = mNameEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must set it as content or add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params; the view is added below.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_exchange_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so it names the missing view once the block is
    // left early.
    int id;
    // Labeled block: a null lookup breaks out, skipping the constructor and reaching the throw
    // below.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.goldInfoInclude;
      // The include is looked up as a View first, so a missing include is reported under the
      // goldInfoInclude id.
      View goldInfoIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (goldInfoIncludeView == null) {
        break missingId;
      }
      // The inner views of the gold-info block are bound by IncludeGoldInfoBinding.bind, not by
      // this method.
      IncludeGoldInfoBinding binding_goldInfoInclude = IncludeGoldInfoBinding.bind(goldInfoIncludeView);

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // mRecyclerView is only bound here; the denomination grid needs its adapter and layout
      // manager set by the screen that uses it.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      EditText quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      EditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root is cast to FrameLayout, and a
      // different top element throws ClassCastException.
      return new ActivityExchangeDefaultBinding((FrameLayout) rootView, backIcon, infoIcon, binding_goldInfoInclude, confirmText, titleText, subtitleText, mRecyclerView, quantityLabel, quantityInput, mNameTv, mNameEt);
    }
    // getResourceName turns the int id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
