/*
 * Wraps one inflated activity layout and exposes its views as typed final fields, so callers skip
 * repeated lookups. Both inflate overloads inflate the layout resource and hand the root to bind.
 * bind finds each required child by id in a fixed order and wraps the included view in an
 * IncludeGoldInfoBinding. It then passes every view to the constructor. A missing child ends bind
 * with a NullPointerException naming that id, so a caller never gets a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityExchangeWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final IncludeGoldInfoBinding goldInfo;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ShapeableImageView mWeChatQRCodeIv;

  @NonNull
  public final FrameLayout mWeChatQRCodeLoadingFl;

  /**
   * Parameters are positional and follow the lookup order in bind. Several neighbours share a
   * type, such as the run of TextViews, so swapping two compiles cleanly but binds the wrong view
   * to a field.
   */
  public ActivityExchangeWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull ImageView imageView2, @NonNull TextView textView3,
      @NonNull IncludeGoldInfoBinding goldInfo, @NonNull EditText inputEditText,
      @NonNull TextView textView5, @NonNull RecyclerView recyclerView, @NonNull TextView textView4,
      @NonNull FrameLayout frameLayout1, @NonNull ShapeableImageView shapeImageView,
      @NonNull FrameLayout frameLayout2, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.goldInfo = goldInfo;
    this.inputEditText = inputEditText;
    this.mRecyclerView = recyclerView;
    this.textView4 = textView4;
    this.frameLayout1 = frameLayout1;
    this.mWeChatQRCodeIv = shapeImageView;
    this.mWeChatQRCodeLoadingFl = frameLayout2;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the inflated root; this is the view a caller
   * attaches as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no parent layout params; this suits a
   * caller that hands getRoot() to setContentView.
   */
  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the root is
    // then added by hand below, which keeps the returned root the layout's own root rather than
    // the parent.
    View root = inflater.inflate(2131492897, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; the cast in the final constructor call
   * throws ClassCastException for any other view type.
   */
  @NonNull
  public static ActivityExchangeWechatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = 2131296674;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296688;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296689;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296713;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296714;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131296742;
      View goldInfo = ViewBindings.findChildViewById(rootView, id);
      if (goldInfo == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, so its children are reached through
      // goldInfo rather than looked up here.
      IncludeGoldInfoBinding binding_goldInfo = IncludeGoldInfoBinding.bind(goldInfo);

      id = 2131296800;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131296801;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131296813;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296872;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131296902;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131296903;
      ShapeableImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      id = 2131296904;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131296905;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297164;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each @NonNull field really is
      // non-null.
      return new ActivityExchangeWechatBinding((ConstraintLayout) rootView, imageView1, textView1,
          textView2, imageView2, textView3, binding_goldInfo, inputEditText, textView5, recyclerView,
          textView4, frameLayout1, shapeImageView, frameLayout2, textView6, textView7);
    }
    // id still holds the value assigned just before the lookup that failed. For example, if the
    // RecyclerView lookup returns null, the break leaves id at that lookup's value, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
