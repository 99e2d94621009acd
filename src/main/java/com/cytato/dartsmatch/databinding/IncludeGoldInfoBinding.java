/*
 * Wraps the gold balance layout, whose root is a LinearLayout holding one NumberRunningTextView.
 * Both inflate overloads end in bind, which finds that text view by id. If the view is absent,
 * bind fails with a NullPointerException that names the id.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.cytato.dartsmatch.widget.textview.NumberRunningTextView;

/**
 * Binds include_gold_info: the gold balance shown on the exchange pages.
 */
public final class IncludeGoldInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberRunningTextView goldNumText;

  public IncludeGoldInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NumberRunningTextView goldNumText) {
    this.rootView = rootView;
    this.goldNumText = goldNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by inflate, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.include_gold_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoldInfoBinding bind(@NonNull View rootView) {
    // If the lookup fails, id still holds R.id.goldNumText and is turned into its resource name
    // for the message.
    int id;
    missingId: {
      id = R.id.goldNumText;
      NumberRunningTextView goldNumText = ViewBindings.findChildViewById(rootView, id);
      if (goldNumText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new IncludeGoldInfoBinding((LinearLayout) rootView, goldNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
