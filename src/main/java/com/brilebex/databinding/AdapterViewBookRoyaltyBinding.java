/*
 * Binds one row of the adapter_view_book_royalty layout, a LinearLayout with four TextViews for a
 * serial number, a selling platform and two share values. inflate builds the tree and passes it to
 * bind. bind resolves the four ids in order and either returns a complete binding or throws naming
 * the first id it could not find.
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

public final class AdapterViewBookRoyaltyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView avbpdBrilebexShare;

    @NonNull
    public final TextView sellingPlatform;

    @NonNull
    public final TextView srNo;

    @NonNull
    public final TextView yourShareRoyalty;

    private AdapterViewBookRoyaltyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView avbpdBrilebexShare, @NonNull TextView sellingPlatform,
            @NonNull TextView srNo, @NonNull TextView yourShareRoyalty) {
        this.rootView = rootView;
        this.avbpdBrilebexShare = avbpdBrilebexShare;
        this.sellingPlatform = sellingPlatform;
        this.srNo = srNo;
        this.yourShareRoyalty = yourShareRoyalty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewBookRoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewBookRoyaltyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation, so the parent supplies only layout params. The
        // optional addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_view_book_royalty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewBookRoyaltyBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path can report the missing id. For example, it
        // names sellingPlatform when the first lookup succeeds and the second fails.
        int id;
        missingId: {
            // Shares the avbpd_brilebexShare and srNo ids with the payment detail row; each bind
            // searches only under its own root, so the ids do not clash.
            id = R.id.avbpd_brilebexShare;
            TextView avbpdBrilebexShare = ViewBindings.findChildViewById(rootView, id);
            if (avbpdBrilebexShare == null) {
                break missingId;
            }

            id = R.id.sellingPlatform;
            TextView sellingPlatform = ViewBindings.findChildViewById(rootView, id);
            if (sellingPlatform == null) {
                break missingId;
            }

            id = R.id.srNo;
            TextView srNo = ViewBindings.findChildViewById(rootView, id);
            if (srNo == null) {
                break missingId;
            }

            id = R.id.yourShareRoyalty;
            TextView yourShareRoyalty = ViewBindings.findChildViewById(rootView, id);
            if (yourShareRoyalty == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new AdapterViewBookRoyaltyBinding((LinearLayout) rootView, avbpdBrilebexShare,
                    sellingPlatform, srNo, yourShareRoyalty);
        }
        // Shared exit for each break; the message carries the package-qualified name of the id
        // left in the id variable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
