/*
 * Binds a task list dialog layout whose root is a FrameLayout. The layout holds decorative images,
 * a loading animation with text, and a RecyclerView inside a SmartRefreshLayout. inflate builds
 * the tree and passes its root to bind. bind requires ten children in a fixed order and throws,
 * naming the first one absent. Callers get the background, the loading animation, the list and the
 * refresh layout as fields, which is enough to show loading, fill the list and respond to refresh.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.widget.lottieAnimationView.MyLottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final MyLottieAnimationView mLottieLoadingView;

  @NonNull
  public final RecyclerView listTasks;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * loadingAnimation is stored as mLottieLoadingView, refreshLayout as mRefreshLayout and
   * backgroundImage as imageBackground. listTasks keeps its name.
   */
  public DialogTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowBack,
      @NonNull ImageView backgroundDecor, @NonNull ImageView backgroundImage,
      @NonNull ImageView backgroundWood, @NonNull MyLottieAnimationView loadingAnimation,
      @NonNull TextView loadingText, @NonNull RecyclerView listTasks, @NonNull ImageView manchLoto,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView wolfLoto) {
    this.rootView = rootView;
    this.imageBackground = backgroundImage;
    this.mLottieLoadingView = loadingAnimation;
    this.listTasks = listTasks;
    this.mRefreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is FrameLayout, not ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. Attaching, when requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(2131492945, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it holding the value that was not found.
      id = 2131296581;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = 2131296683;
      ImageView backgroundDecor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDecor == null) {
        break missingId;
      }

      id = 2131296690;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296778;
      ImageView backgroundWood = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWood == null) {
        break missingId;
      }

      id = 2131296780;
      MyLottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131296799;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = 2131296813;
      // The list is only located here. Its adapter and layout manager are not set in this class.
      RecyclerView listTasks = ViewBindings.findChildViewById(rootView, id);
      if (listTasks == null) {
        break missingId;
      }

      id = 2131296814;
      ImageView manchLoto = ViewBindings.findChildViewById(rootView, id);
      if (manchLoto == null) {
        break missingId;
      }

      id = 2131296815;
      // SmartRefreshLayout is a third-party class. This code only requires the view to exist and
      // leaves its refresh behaviour to the callers.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131296860;
      ImageView wolfLoto = ViewBindings.findChildViewById(rootView, id);
      if (wolfLoto == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout. A ConstraintLayout root, as in the
      // other dialogs, would throw ClassCastException.
      return new DialogTaskBinding((FrameLayout) rootView, arrowBack, backgroundDecor,
          backgroundImage, backgroundWood, loadingAnimation, loadingText, listTasks, manchLoto,
          refreshLayout, wolfLoto);
    }
    // For example, if refreshLayout is absent, id is 2131296815 and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
