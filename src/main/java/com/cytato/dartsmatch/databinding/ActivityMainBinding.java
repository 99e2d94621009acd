/*
 * Declares the typed view fields and the bindable view-model variable for the main activity
 * layout. Inflation and binding go through ViewDataBinding with the layout resource id, which
 * returns the concrete implementation; this class only casts the result. The overloads without a
 * component fall back to DataBindingUtil's default component. Assigning the view model goes
 * through the abstract setViewModel, whose implementation records the change and schedules a
 * rebind.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cytato.dartsmatch.base.viewmodel.UserAssetsViewModel;
import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;
import com.cytato.dartsmatch.widget.textview.NumberRunningTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Read by the implementation's executeBindings; it should be assigned through setViewModel,
   * because writing the field directly marks nothing dirty and triggers no rebind.
   */
  @Bindable
  public UserAssetsViewModel mViewModel;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final NumberRunningTextView coinCountText;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final MyLottieAnimationView mHomeIv;

  @NonNull
  public final MyLottieAnimationView mInviteIv;

  @NonNull
  public final MyLottieAnimationView mRankIv;

  @NonNull
  public final MyLottieAnimationView mStoreIv;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final NumberRunningTextView countText2;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final NumberRunningTextView countText3;

  @NonNull
  public final ShapeableImageView shapeImageView;

  @NonNull
  public final MyLottieAnimationView mUserIv;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayoutCompat topFrame;

  /**
   * The base class receives the binding component, the root and the number of observed local
   * fields. The views follow positionally in the order the implementation passes them from its
   * bindings array.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, ImageView dartImage, NumberRunningTextView coinCountText,
      FrameLayout middleFrame, LinearLayout llAssetsContainer,
      MyLottieAnimationView lottieAnimationOne, MyLottieAnimationView lottieAnimationTwo,
      LinearLayoutCompat topFrame, MyLottieAnimationView lottieAnimationThree,
      MyLottieAnimationView lottieAnimationFour, FrameLayout frameLayout1, ImageView imageView1,
      NumberRunningTextView countText2, FrameLayout frameLayout2, ImageView image2,
      NumberRunningTextView countText3, ShapeableImageView shapeImageView,
      MyLottieAnimationView lottieAnimationFive, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.coinCountText = coinCountText;
    this.middleFrame = middleFrame;
    this.mHomeIv = lottieAnimationOne;
    this.mInviteIv = lottieAnimationTwo;
    this.mRankIv = lottieAnimationThree;
    this.mStoreIv = lottieAnimationFour;
    this.frameLayout1 = frameLayout1;
    this.imageView1 = imageView1;
    this.countText2 = countText2;
    this.frameLayout2 = frameLayout2;
    this.countText3 = countText3;
    this.shapeImageView = shapeImageView;
    this.mUserIv = lottieAnimationFive;
    this.viewPager = viewPager;
    this.topFrame = topFrame;
  }

  /**
   * component may be null; ViewDataBinding.bind builds the binding registered for this layout id,
   * and the cast assumes it is this type.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, 2131492899);
  }

  /**
   * Inflates with no parent and without attaching, then binds with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, 2131492899, null, false, component);
  }

  /**
   * Uses the default component so callers need not supply one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the deprecated overload but with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public UserAssetsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and must also mark it dirty and request a rebind so the counts
   * on screen follow it.
   */
  public abstract void setViewModel(@Nullable UserAssetsViewModel viewModel);
}
