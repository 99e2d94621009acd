/*
 * Binds the invite screen's layout, with a tab strip, a ViewPager2 and several image and animation
 * views under a FrameLayout root. inflate builds the view tree and passes its root to bind. bind
 * looks up each required view in a fixed order, throws on the first one it cannot find, and
 * otherwise passes them all in that order to the constructor, which keeps selected ones in final
 * fields. Because both inflate and bind end in the same lookups, the rules are identical whichever
 * entry point a caller uses.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * getRoot returns a FrameLayout here, so this binding's root type differs from that of the other
 * screen bindings.
 */
public final class FragmentInviteBinding implements ViewBinding {
  /**
   * Set from the view given to bind after it has been cast to FrameLayout; a root of another type
   * fails in bind before any instance exists.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Comes from a third-party tab layout class, so any tab setup lives in the code that holds this
   * binding, not here.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView mInputBtnIv;

  @NonNull
  public final MyLottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView mShareBtnIv;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Several parameters share the type ImageView, so each field depends on its position: swapping
   * two ImageView arguments in bind still compiles but stores the wrong views.
   */
  public FragmentInviteBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView1,
      @NonNull DslTabLayout tabLayout, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull MyLottieAnimationView lottieAnimationView1, @NonNull ImageView imageView7,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.imageView2 = imageView2;
    this.mInputBtnIv = imageView4;
    this.lottieAnimationView = lottieAnimationView1;
    this.mShareBtnIv = imageView7;
    this.mViewPager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so LayoutInflater returns the layout root, then attaches through
   * addView only when asked; a true flag with a null parent fails at that call.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492954, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Control leaves the labeled block by break only when a lookup returns null, and by return only
   * when every lookup has passed.
   */
  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are missing the error names only the
      // earliest one in this order.
      id = 2131296692;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296704;
      // The generic lookup casts to DslTabLayout at assignment, so a view with this id but a
      // different class throws ClassCastException rather than being treated as missing.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131296765;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296766;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131296770;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131296771;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131296774;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131296780;
      MyLottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView1 == null) {
        break missingId;
      }

      id = 2131296843;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131296901;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly.
      return new FragmentInviteBinding((FrameLayout) rootView, imageView1, tabLayout, imageView2,
          imageView3, imageView4, imageView5, imageView6, lottieAnimationView1, imageView7,
          viewpager2);
    }
    // Resolves the failing id to its resource name for the message; an id with no resource entry
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
