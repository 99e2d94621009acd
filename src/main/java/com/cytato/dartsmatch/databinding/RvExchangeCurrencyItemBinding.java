/*
 * Wraps the exchange currency row layout: a LinearLayout root holding TextViews with ids
 * currency_view and label_view. Both inflate paths end in bind, which looks up each child in turn
 * and fails on the first one it cannot find.
 */
package com.cytato.dartsmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytato.dartsmatch.R;

public final class RvExchangeCurrencyItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public RvExchangeCurrencyItemBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView currencyView,
                                         @NonNull TextView labelView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvExchangeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until something
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvExchangeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_exchange_currency_item, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvExchangeCurrencyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so the error names the first missing view.
            // currency_view is checked before label_view.
            id = R.id.currency_view;
            TextView currencyView = ViewBindings.findChildViewById(rootView, id);
            if (currencyView == null) {
                break missingId;
            }

            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new RvExchangeCurrencyItemBinding((LinearLayout) rootView, currencyView,
                    labelView);
        }
        // The message carries the resource name of the missing id, and the failure is raised as
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
