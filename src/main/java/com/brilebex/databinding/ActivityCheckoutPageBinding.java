/*
 * Binds the checkout-page layout. Its FrameLayout root holds a single LinearLayout found by id.
 * inflate builds the tree and passes the layout's own root to bind, which either returns the
 * binding or throws a NullPointerException naming ll_cart_bottom_checkout when that view is
 * absent.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityCheckoutPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCartBottomCheckout;

  private ActivityCheckoutPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCartBottomCheckout) {
    this.rootView = rootView;
    this.llCartBottomCheckout = llCartBottomCheckout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's top view and not the parent. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.activity_checkout_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutPageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_cart_bottom_checkout;
      LinearLayout llCartBottomCheckout = ViewBindings.findChildViewById(rootView, id);
      if (llCartBottomCheckout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityCheckoutPageBinding((FrameLayout) rootView, llCartBottomCheckout);
    }
    // Only one lookup exists, so id always names ll_cart_bottom_checkout when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
