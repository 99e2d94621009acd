/*
 * Holds typed references to the views of the exchange list layout, so callers skip repeated
 * lookups. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each required child by id
 * and builds the binding only when every lookup succeeds. The root must be a FrameLayout, because
 * bind casts it. A missing child raises a NullPointerException that names the missing id.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;

/**
 * Binds activity_exchange_list: the gift card grid and the back, filter and search icons.
 */
public final class ActivityExchangeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView itemList;

  public ActivityExchangeListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIcon,
      @NonNull ImageView filterIcon,
      @NonNull ImageView searchIcon,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.filterIcon = filterIcon;
    this.searchIcon = searchIcon;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent can still
    // supply layout params while the view is added by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing,
    // for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path without nested
    // checks. Lookups run in the order back, filter, search, list, so the first missing view in
    // that order is the one reported.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityExchangeListBinding((FrameLayout) rootView, backIcon, filterIcon, searchIcon, itemList);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
