/*
 * Binds the adapter_commision layout: a LinearLayout root with five TextViews, exposed as final
 * fields for a caller to fill. inflate creates the tree and delegates to bind. bind looks up each
 * id in turn and throws naming the first one missing, so a binding exists only once all five are
 * found.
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

public final class AdapterCommisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avbpdAuthorShareC;

  @NonNull
  public final TextView avbpdPriceC;

  @NonNull
  public final TextView avbpdQtyC;

  @NonNull
  public final TextView avbpdBrilebexShareC;

  @NonNull
  public final TextView srNoC;

  /**
   * Private and called only from bind, which passes each view after its null check, so no field of
   * a returned binding is null.
   */
  private AdapterCommisionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avbpdAuthorShareC, @NonNull TextView avbpdPriceC,
      @NonNull TextView avbpdQtyC, @NonNull TextView avbpdBrilebexShareC,
      @NonNull TextView srNoC) {
    this.rootView = rootView;
    this.avbpdAuthorShareC = avbpdAuthorShareC;
    this.avbpdPriceC = avbpdPriceC;
    this.avbpdQtyC = avbpdQtyC;
    this.avbpdBrilebexShareC = avbpdBrilebexShareC;
    this.srNoC = srNoC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The one-argument inflate
    // passes null, leaving the root detached and without those params.
    View root = inflater.inflate(R.layout.adapter_commision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the order avbpd_author_share_c, avbpd_price_c, avbpd_qty_c,
    // avbpd_brilebex_share_c, sr_no_c. For example, with avbpd_price_c absent, id keeps that value
    // and the remaining three are never searched.
    missingId: {
      id = R.id.avbpd_author_share_c;
      TextView avbpdAuthorShareC = ViewBindings.findChildViewById(rootView, id);
      if (avbpdAuthorShareC == null) {
        break missingId;
      }

      id = R.id.avbpd_price_c;
      TextView avbpdPriceC = ViewBindings.findChildViewById(rootView, id);
      if (avbpdPriceC == null) {
        break missingId;
      }

      id = R.id.avbpd_qty_c;
      TextView avbpdQtyC = ViewBindings.findChildViewById(rootView, id);
      if (avbpdQtyC == null) {
        break missingId;
      }

      id = R.id.avbpd_brilebex_share_c;
      TextView avbpdBrilebexShareC = ViewBindings.findChildViewById(rootView, id);
      if (avbpdBrilebexShareC == null) {
        break missingId;
      }

      id = R.id.sr_no_c;
      TextView srNoC = ViewBindings.findChildViewById(rootView, id);
      if (srNoC == null) {
        break missingId;
      }

      return new AdapterCommisionBinding((LinearLayout) rootView, avbpdAuthorShareC, avbpdPriceC,
          avbpdQtyC, avbpdBrilebexShareC, srNoC);
    }
    // Raised as NullPointerException, so callers handling a failed bind must expect that type,
    // with the resource name of the missing id in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
