/*
 * Binds a choice dialog layout: a ConstraintLayout root holding a container, a header image and
 * three AppCompatRadioButtons grouped by a MyRadioGroup. inflate creates the tree and passes its
 * root to bind. bind resolves six required children one after another and either builds the
 * binding with all of them or throws, naming the first id it could not find. Every resolved view
 * is stored in a final field, so one instance stays tied to one inflated tree.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.widget.MyRadioGroup;

public final class DialogSexChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final AppCompatRadioButton radioOption1;

  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioOption2;

  @NonNull
  public final AppCompatRadioButton radioOption3;

  /**
   * Parameters follow bind's lookup order. imageHeader1 is stored as imageIcon, and radio1, radio2
   * and radio3 are stored as radioOption1, radioOption2 and radioOption3.
   */
  public DialogSexChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageHeader1,
      @NonNull AppCompatRadioButton radio1, @NonNull MyRadioGroup radioGroup,
      @NonNull AppCompatRadioButton radio2, @NonNull AppCompatRadioButton radio3) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageIcon = imageHeader1;
    this.radioOption1 = radio1;
    this.radioGroup = radioGroup;
    this.radioOption2 = radio2;
    this.radioOption3 = radio3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root itself. When attaching is
    // wanted, addView does it, and parent must then be non-null.
    View root = inflater.inflate(2131492942, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a failed lookup leaves id naming that view for the
      // throw below.
      id = 2131296535;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296690;
      ImageView imageHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader1 == null) {
        break missingId;
      }

      id = 2131296792;
      AppCompatRadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = 2131296808;
      // The group is looked up by id like the buttons. This code only checks that it is present
      // and does not link the group and the buttons.
      MyRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131296837;
      AppCompatRadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = 2131296907;
      AppCompatRadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new DialogSexChooseBinding((ConstraintLayout) rootView, frameContainer, imageHeader1,
          radio1, radioGroup, radio2, radio3);
    }
    // Resolves the failing id to its resource name for the exception text, for example the name
    // behind 2131296808 if the group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
