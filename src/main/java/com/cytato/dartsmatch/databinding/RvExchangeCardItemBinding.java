/*
 * Wraps the exchange card row layout, whose root must be a ConstraintLayout containing a
 * ShapeableImageView with id imageView. Both inflate paths end in bind, which looks up that child
 * before building the wrapper.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RvExchangeCardItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public RvExchangeCardItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ShapeableImageView imageView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvExchangeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvExchangeCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater build layout params for it;
        // attaching is then done by hand when asked.
        View root = inflater.inflate(R.layout.rv_exchange_card_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvExchangeCardItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to the error path below, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new RvExchangeCardItemBinding((ConstraintLayout) rootView, imageView);
        }
        // Turns the numeric id into its resource name for the message; the failure surfaces as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
