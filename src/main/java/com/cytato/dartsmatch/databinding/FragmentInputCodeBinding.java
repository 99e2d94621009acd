/*
 * Binds the code-entry screen's layout: inflate creates the view tree and hands its root to bind,
 * which requires one edit text under a ConstraintLayout root and stores it with the root in final
 * fields, or throws naming the missing view's resource.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInputCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText mInputEditTv;

  /**
   * Stores both views as given; bind has already checked them for null and cast the root.
   */
  public FragmentInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText1) {
    this.rootView = rootView;
    this.mInputEditTv = editText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, and calls addView
   * only when asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492953, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing edit text breaks out of the labeled block and reaches the throw; success returns
   * from inside the block.
   */
  @NonNull
  public static FragmentInputCodeBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = 2131296767;
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the child
      // lookup has succeeded.
      return new FragmentInputCodeBinding((ConstraintLayout) rootView, editText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
