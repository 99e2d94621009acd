/*
 * Holds the views of the login layout as typed fields. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up ten required children by id in a fixed order and stops with
 * a NullPointerException at the first one it cannot find. The constructor keeps only the root, one
 * image, one text view, two ConstraintLayouts and the animation view. The instance carries no
 * other state.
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

import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final MyLottieAnimationView lottieAnimationView;

  /**
   * Arguments arrive in bind's lookup order; the types alternate between ImageView and
   * ConstraintLayout, so a reordering shows up as a wrong view in a field rather than a compile
   * error.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView textView1, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout layoutOne, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout layoutTwo, @NonNull MyLottieAnimationView lottieAnimationView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.lottieAnimationView = lottieAnimationView;
  }

  /**
   * Returns the root cast to ConstraintLayout in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since a true value calls addView on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is the layout's root in both
    // cases.
    View root = inflater.inflate(2131492898, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = 2131296646;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296684;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296726;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296727;
      // findChildViewById is generic, so the assignment casts the result. A view of some other
      // type under this id would throw ClassCastException here instead of producing the
      // missing-view error.
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131296755;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131296756;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131296780;
      // The animation view is a project widget class; a plain view under this id would also fail
      // the implicit cast rather than break out.
      MyLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = 2131297150;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297155;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297156;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root itself is cast, so a
      // non-ConstraintLayout root fails here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, imageView1, textView1, imageView2,
          layoutOne, imageView3, layoutTwo, lottieAnimationView, textView2, textView3, textView4);
    }
    // id is the value set just before the failed lookup, so the message names exactly the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
