/*
 * Binds one row of the adapter_view_book_payment_detail layout, a LinearLayout holding five
 * TextViews: a serial number, a price, a quantity and two share amounts. inflate creates the tree
 * and calls bind. bind resolves the five ids in order and returns a binding only if each is found;
 * otherwise it throws with the name of the first missing id.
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

public final class AdapterViewBookPaymentDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView avbpdAuthorShare;

    @NonNull
    public final TextView avbpdPrice;

    @NonNull
    public final TextView avbpdQty;

    @NonNull
    public final TextView avbpdBrilebexShare;

    /**
     * Filled from id srNo rather than from a prefixed avbpd id like the other fields.
     */
    @NonNull
    public final TextView srNo;

    private AdapterViewBookPaymentDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView avbpdAuthorShare, @NonNull TextView avbpdPrice,
            @NonNull TextView avbpdQty, @NonNull TextView avbpdBrilebexShare,
            @NonNull TextView srNo) {
        this.rootView = rootView;
        this.avbpdAuthorShare = avbpdAuthorShare;
        this.avbpdPrice = avbpdPrice;
        this.avbpdQty = avbpdQty;
        this.avbpdBrilebexShare = avbpdBrilebexShare;
        this.srNo = srNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewBookPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewBookPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attach is forced false here. The optional addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_view_book_payment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewBookPaymentDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that was not found. If
        // avbpd_authorShare and avbpd_price are found but avbpd_qty is not, the message names
        // avbpd_qty and srNo is never checked.
        int id;
        missingId: {
            id = R.id.avbpd_authorShare;
            TextView avbpdAuthorShare = ViewBindings.findChildViewById(rootView, id);
            if (avbpdAuthorShare == null) {
                break missingId;
            }

            id = R.id.avbpd_price;
            TextView avbpdPrice = ViewBindings.findChildViewById(rootView, id);
            if (avbpdPrice == null) {
                break missingId;
            }

            id = R.id.avbpd_qty;
            TextView avbpdQty = ViewBindings.findChildViewById(rootView, id);
            if (avbpdQty == null) {
                break missingId;
            }

            id = R.id.avbpd_brilebexShare;
            TextView avbpdBrilebexShare = ViewBindings.findChildViewById(rootView, id);
            if (avbpdBrilebexShare == null) {
                break missingId;
            }

            id = R.id.srNo;
            TextView srNo = ViewBindings.findChildViewById(rootView, id);
            if (srNo == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast requires the root to be a
            // LinearLayout, or it throws ClassCastException.
            return new AdapterViewBookPaymentDetailBinding((LinearLayout) rootView, avbpdAuthorShare,
                    avbpdPrice, avbpdQty, avbpdBrilebexShare, srNo);
        }
        // This is the single failure path for every break above. The stored id is turned into its
        // package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
