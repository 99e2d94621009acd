/*
 * Gives a fragment typed, non-null references to the views of the home screen layout so it never
 * looks them up by id itself. A caller either uses inflate, which inflates the layout resource and
 * passes the new root to bind, or calls bind on a view tree it already has. bind checks every
 * required view in a fixed order, throws as soon as one is missing, and otherwise passes
 * everything it found to the constructor. The constructor copies the views into final fields, so
 * each instance stays tied to the single view tree it was built from.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;
import com.cytato.dartsmatch.widget.textview.StrokedTextView;

/**
 * getRoot is the only ViewBinding method; every other public member is a view found under that
 * root and kept for the binding's whole lifetime.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout in bind; a root of any other type fails
   * with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mCheckMatchCl;

  @NonNull
  public final LinearLayout mExchangeLl;

  @NonNull
  public final ConstraintLayout mGoldBattleBtn;

  @NonNull
  public final ImageView mGoldFieldBg;

  @NonNull
  public final ConstraintLayout mTicketBattleBtn;

  @NonNull
  public final StrokedTextView mPopTv;

  @NonNull
  public final ImageView mGoldFieldTitle;

  @NonNull
  public final MyLottieAnimationView mGoldBattleLoading;

  @NonNull
  public final LinearLayout mGoldFieldTicketLl;

  @NonNull
  public final LinearLayout mMenuLl;

  @NonNull
  public final AppCompatTextView mNeedTicketTv;

  @NonNull
  public final ImageView mLuckyDrawDot;

  @NonNull
  public final ConstraintLayout mLuckyDrawBtn;

  @NonNull
  public final ConstraintLayout mRewardCl;

  @NonNull
  public final StrokedTextView mRewardProgressTv;

  @NonNull
  public final AppCompatTextView mRewardInfoGoldTv;

  @NonNull
  public final LinearLayout mRewardInfoLl;

  @NonNull
  public final AppCompatTextView mRewardInfoTicketTv;

  @NonNull
  public final ProgressBar mRewardProgressBar;

  @NonNull
  public final ImageView mSettingIv;

  @NonNull
  public final ConstraintLayout mTaskBtn;

  @NonNull
  public final ImageView mTaskDot;

  @NonNull
  public final MyLottieAnimationView mTicketBattleLoading;

  @NonNull
  public final ConstraintLayout mTreasureChestBtn;

  @NonNull
  public final ImageView mTreasureChestDot;

  /**
   * Parameters arrive in the exact order bind found the views, and each field takes the parameter
   * at the matching position, so reordering the parameters or bind's argument list without
   * changing the other either fails to compile or, where neighbouring types match, silently stores
   * the wrong view.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2,
      @NonNull StrokedTextView strokedTextView1, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout constraintLayout2,
      @NonNull StrokedTextView strokedTextView2, @NonNull ImageView imageView7,
      @NonNull MyLottieAnimationView lottieAnimationView1, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatTextView appCompatTextView1,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout constraintLayout3, @NonNull StrokedTextView strokedTextView3,
      @NonNull LinearLayout linearLayout5, @NonNull ImageView imageView10,
      @NonNull ConstraintLayout constraintLayout4, @NonNull StrokedTextView strokedTextView4,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayout linearLayout6,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull ProgressBar progressBar1,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView13,
      @NonNull StrokedTextView strokedTextView5, @NonNull MyLottieAnimationView lottieAnimationView2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull StrokedTextView strokedTextView6,
      @NonNull MyLottieAnimationView lottieAnimationView3,
      @NonNull StrokedTextView strokedTextView7) {
    // Only assignments happen here; nothing in the view tree is read or changed, so building the
    // binding has no side effects.
    this.rootView = rootView;
    this.mCheckMatchCl = linearLayout1;
    this.mExchangeLl = linearLayout2;
    this.mGoldBattleBtn = constraintLayout1;
    this.mGoldFieldBg = imageView6;
    this.mTicketBattleBtn = constraintLayout2;
    this.mPopTv = strokedTextView2;
    this.mGoldFieldTitle = imageView7;
    this.mGoldBattleLoading = lottieAnimationView1;
    this.mGoldFieldTicketLl = linearLayout3;
    this.mMenuLl = linearLayout4;
    this.mNeedTicketTv = appCompatTextView1;
    this.mLuckyDrawDot = imageView8;
    this.mLuckyDrawBtn = constraintLayout3;
    this.mRewardCl = constraintLayout4;
    this.mRewardProgressTv = strokedTextView4;
    this.mRewardInfoGoldTv = appCompatTextView2;
    this.mRewardInfoLl = linearLayout6;
    this.mRewardInfoTicketTv = appCompatTextView3;
    this.mRewardProgressBar = progressBar1;
    this.mSettingIv = imageView11;
    this.mTaskBtn = constraintLayout5;
    this.mTaskDot = imageView13;
    this.mTicketBattleLoading = lottieAnimationView2;
    this.mTreasureChestBtn = constraintLayout6;
    this.mTreasureChestDot = imageView14;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored root on every call and never inflates again.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's XML
   * layout attributes are not applied until some container later adds the view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only; with true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then be given the wrong
    // view.
    View root = inflater.inflate(2131492952, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view turns out to be missing, the
      // exception is thrown after the root is already in the parent.
      parent.addView(root);
    }
    // Uses the same lookup path as a caller who binds an existing view, so both routes enforce the
    // same checks.
    return bind(root);
  }

  /**
   * A labeled block handles failure. A missing view breaks out to the code after the block, where
   * id still holds that view's id; full success returns from inside the block, so the throw is
   * reached only on failure.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The label and the local String below share a name but live in separate namespaces, so the
    // break target and the variable do not clash.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only the earliest missing
      // view is reported; if the first and the fifth are both absent, the message names only the
      // first.
      id = 2131296567;
      // findChildViewById is generic, so the assignment casts the result; a view that has this id
      // but a different class throws ClassCastException here rather than giving null.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131296571;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131296686;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131296715;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131296716;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131296723;
      StrokedTextView strokedTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (strokedTextView1 == null) {
        break missingId;
      }

      id = 2131296733;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131296734;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131296735;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131296736;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131296737;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131296738;
      StrokedTextView strokedTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (strokedTextView2 == null) {
        break missingId;
      }

      id = 2131296739;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131296743;
      MyLottieAnimationView lottieAnimationView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView1 == null) {
        break missingId;
      }

      id = 2131296744;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131296761;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131296763;
      AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = 2131296785;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = 2131296787;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = 2131296788;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131296791;
      StrokedTextView strokedTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (strokedTextView3 == null) {
        break missingId;
      }

      id = 2131296798;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = 2131296806;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = 2131296817;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = 2131296818;
      StrokedTextView strokedTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (strokedTextView4 == null) {
        break missingId;
      }

      id = 2131296820;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = 2131296821;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = 2131296822;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = 2131296823;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = 2131296840;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = 2131296854;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = 2131296857;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = 2131296858;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = 2131296861;
      StrokedTextView strokedTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (strokedTextView5 == null) {
        break missingId;
      }

      id = 2131296865;
      MyLottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = 2131296876;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = 2131296877;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = 2131296878;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = 2131296880;
      StrokedTextView strokedTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (strokedTextView6 == null) {
        break missingId;
      }

      id = 2131296970;
      MyLottieAnimationView lottieAnimationView3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView3 == null) {
        break missingId;
      }

      id = 2131297121;
      StrokedTextView strokedTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (strokedTextView7 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one, including views the
      // fields do not keep, and the root cast is attempted only after every child lookup has
      // passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, imageView1, imageView2,
          linearLayout1, imageView3, linearLayout2, strokedTextView1, imageView4, constraintLayout1,
          imageView5, imageView6, constraintLayout2, strokedTextView2, imageView7, lottieAnimationView1,
          linearLayout3, linearLayout4, appCompatTextView1, imageView8, imageView9, constraintLayout3,
          strokedTextView3, linearLayout5, imageView10, constraintLayout4, strokedTextView4,
          appCompatTextView2, linearLayout6, appCompatTextView3, progressBar1, imageView11,
          imageView12, constraintLayout5, imageView13, strokedTextView5, lottieAnimationView2,
          constraintLayout6, imageView14, imageView15, strokedTextView6, lottieAnimationView3,
          strokedTextView7);
    }
    // The message uses the readable resource name rather than the raw integer; if no resource has
    // that id, getResourceName throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
