/*
 * Binds one row of the adapter_view_payment_detail layout, a LinearLayout showing a paid amount, a
 * paid date and a payment mode in three TextViews. inflate creates the view tree and hands it to
 * bind. bind looks up the three ids in order and either returns a binding holding all of them or
 * throws naming the first one missing.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterViewPaymentDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtPaidAmount;

    @NonNull
    public final TextView txtPaidDate;

    @NonNull
    public final TextView txtPaymentMode;

    private AdapterViewPaymentDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtPaidAmount, @NonNull TextView txtPaidDate,
            @NonNull TextView txtPaymentMode) {
        this.rootView = rootView;
        this.txtPaidAmount = txtPaidAmount;
        this.txtPaidDate = txtPaidDate;
        this.txtPaymentMode = txtPaymentMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's container-dependent layout attributes are not applied; the
        // three-argument form keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_view_payment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewPaymentDetailBinding bind(@NonNull View rootView) {
        // Records the id being looked up so a break can report it. If txtPaidDate is absent, the
        // message names it and txtPaymentMode is never checked.
        int id;
        missingId: {
            id = R.id.txtPaidAmount;
            TextView txtPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtPaidAmount == null) {
                break missingId;
            }

            id = R.id.txtPaidDate;
            TextView txtPaidDate = ViewBindings.findChildViewById(rootView, id);
            if (txtPaidDate == null) {
                break missingId;
            }

            id = R.id.txtPaymentMode;
            TextView txtPaymentMode = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentMode == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException rather than
            // the missing-view exception.
            return new AdapterViewPaymentDetailBinding((LinearLayout) rootView, txtPaidAmount,
                    txtPaidDate, txtPaymentMode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
