/*
 * Holds typed references to the store screen's views: a FrameLayout root, a RecyclerView, several
 * MyLottieAnimationView and ImageView views, two TextViews and a ConstraintLayout. inflate builds
 * fragment_store and passes its root to bind, which finds eleven children by id in a fixed order
 * and then calls the constructor. The constructor assigns fields purely by argument position, so
 * the order bind passes views in decides which field gets which view. A missing child makes bind
 * throw with that child's resource name.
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
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the view with id first_lottie_view.
   */
  @NonNull
  public final MyLottieAnimationView mGoldLoadingView;

  /**
   * Filled from the view with id second_lottie_view.
   */
  @NonNull
  public final MyLottieAnimationView mGoldRewardGoIv;

  /**
   * Filled from the view with id first_image_view.
   */
  @NonNull
  public final ImageView mGoldRewardIv;

  /**
   * Filled from the view with id third_lottie_view.
   */
  @NonNull
  public final MyLottieAnimationView mLottieLoadingView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Filled from the view with id first_text_view.
   */
  @NonNull
  public final TextView mRewardGoldNum;

  /**
   * Filled from the view with id fourth_lottie_view.
   */
  @NonNull
  public final MyLottieAnimationView mRewardTicketGoIv;

  /**
   * Filled from the view with id second_image_view.
   */
  @NonNull
  public final ImageView mRewardTicketIv;

  /**
   * Filled from the view with id second_text_view.
   */
  @NonNull
  public final TextView mRewardTicketNum;

  /**
   * Filled from the view with id store_loading.
   */
  @NonNull
  public final ConstraintLayout mRootCl;

  /**
   * Filled from the view with id store_lottie_loading.
   */
  @NonNull
  public final MyLottieAnimationView mTicketLoadingView;

  /**
   * Five parameters share the MyLottieAnimationView type, so swapping two of them here or in bind
   * still compiles but binds the wrong view to a field.
   */
  public FragmentStoreBinding(@NonNull FrameLayout rootView,
      @NonNull MyLottieAnimationView firstLottieView,
      @NonNull MyLottieAnimationView secondLottieView, @NonNull ImageView firstImageView,
      @NonNull MyLottieAnimationView thirdLottieView, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull MyLottieAnimationView fourthLottieView,
      @NonNull ImageView secondImageView, @NonNull TextView secondTextView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull MyLottieAnimationView fifthLottieView) {
    this.rootView = rootView;
    this.mGoldLoadingView = firstLottieView;
    this.mGoldRewardGoIv = secondLottieView;
    this.mGoldRewardIv = firstImageView;
    this.mLottieLoadingView = thirdLottieView;
    this.mRecyclerView = recyclerView;
    this.mRewardGoldNum = firstTextView;
    this.mRewardTicketGoIv = fourthLottieView;
    this.mRewardTicketIv = secondImageView;
    this.mRewardTicketNum = secondTextView;
    this.mRootCl = constraintLayout;
    this.mTicketLoadingView = fifthLottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's own root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it names the first absent view; for example,
    // if recyclerView is missing, every earlier lookup succeeded and the message names
    // R.id.recyclerView.
    missingId: {
      id = R.id.first_lottie_view;
      MyLottieAnimationView firstLottieView = ViewBindings.findChildViewById(rootView, id);
      if (firstLottieView == null) {
        break missingId;
      }

      id = R.id.second_lottie_view;
      MyLottieAnimationView secondLottieView = ViewBindings.findChildViewById(rootView, id);
      if (secondLottieView == null) {
        break missingId;
      }

      id = R.id.first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.third_lottie_view;
      MyLottieAnimationView thirdLottieView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLottieView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.fourth_lottie_view;
      MyLottieAnimationView fourthLottieView = ViewBindings.findChildViewById(rootView, id);
      if (fourthLottieView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The ConstraintLayout is found under store_loading and goes into mRootCl.
      id = R.id.store_loading;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.store_lottie_loading;
      MyLottieAnimationView fifthLottieView = ViewBindings.findChildViewById(rootView, id);
      if (fifthLottieView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since fields are assigned
      // by position; the root cast expects a FrameLayout.
      return new FragmentStoreBinding((FrameLayout) rootView, firstLottieView, secondLottieView,
          firstImageView, thirdLottieView, recyclerView, firstTextView, fourthLottieView,
          secondImageView, secondTextView, constraintLayout, fifthLottieView);
    }
    // Only a break reaches here; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
