/*
 * Wraps the layout_main_header view tree in a typed holder whose root is an AppBarLayout. Either
 * inflate overload creates the tree and passes its root to bind. bind finds the two required
 * children by id and returns a binding, or throws naming the first id it could not find. The
 * fields are set once in the private constructor, so every instance comes from bind.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brilebex.R;

public final class LayoutMainHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final FrameLayout frmCart;

  private LayoutMainHeaderBinding(@NonNull AppBarLayout rootView, @NonNull TextView cartBadge,
      @NonNull FrameLayout frmCart) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.frmCart = frmCart;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // what bind needs; attaching is done by hand afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the missing view;
    // cart_badge is checked before frm_cart, so if both are absent the error names cart_badge.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.frm_cart;
      FrameLayout frmCart = ViewBindings.findChildViewById(rootView, id);
      if (frmCart == null) {
        break missingId;
      }

      return new LayoutMainHeaderBinding((AppBarLayout) rootView, cartBadge, frmCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
