/*
 * Binds the adapter_cart_list layout, whose root is a MaterialCardView holding a LinearLayout,
 * three images and four text views. inflate builds the tree and passes the root to bind. bind
 * resolves the eight children by id in order, then either returns a binding over all of them or
 * throws naming the first missing id. getRoot returns the card itself, so a caller attaching or
 * styling the whole item works on the card.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class AdapterCartListBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot narrows the ViewBinding return type. bind's cast fails
   * with ClassCastException if the layout's top element is not a card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout aeblLlMain;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView imgBookCart;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtBookAuthorCart;

  @NonNull
  public final TextView txtBookNameCart;

  @NonNull
  public final TextView txtBookPriceCart;

  @NonNull
  public final TextView txtGiftTo;

  private AdapterCartListBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout aeblLlMain, @NonNull ImageView giftImage,
      @NonNull ImageView imgBookCart, @NonNull ImageView imgDelete,
      @NonNull TextView txtBookAuthorCart, @NonNull TextView txtBookNameCart,
      @NonNull TextView txtBookPriceCart, @NonNull TextView txtGiftTo) {
    this.rootView = rootView;
    this.aeblLlMain = aeblLlMain;
    this.giftImage = giftImage;
    this.imgBookCart = imgBookCart;
    this.imgDelete = imgDelete;
    this.txtBookAuthorCart = txtBookAuthorCart;
    this.txtBookNameCart = txtBookNameCart;
    this.txtBookPriceCart = txtBookPriceCart;
    this.txtGiftTo = txtGiftTo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching comes afterwards, so attachToParent
    // true needs a non-null parent. With the one-argument inflate the card is left detached.
    View root = inflater.inflate(R.layout.adapter_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight lookups run in the order of the fields. The first one that returns null leaves its
    // id in id and breaks out, so later views are not searched.
    missingId: {
      id = R.id.aebl_ll_main;
      LinearLayout aeblLlMain = ViewBindings.findChildViewById(rootView, id);
      if (aeblLlMain == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.img_book_cart;
      ImageView imgBookCart = ViewBindings.findChildViewById(rootView, id);
      if (imgBookCart == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txt_book_author_cart;
      TextView txtBookAuthorCart = ViewBindings.findChildViewById(rootView, id);
      if (txtBookAuthorCart == null) {
        break missingId;
      }

      id = R.id.txt_book_name_cart;
      TextView txtBookNameCart = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameCart == null) {
        break missingId;
      }

      id = R.id.txt_book_price_cart;
      TextView txtBookPriceCart = ViewBindings.findChildViewById(rootView, id);
      if (txtBookPriceCart == null) {
        break missingId;
      }

      id = R.id.txt_gift_to;
      TextView txtGiftTo = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftTo == null) {
        break missingId;
      }

      return new AdapterCartListBinding((MaterialCardView) rootView, aeblLlMain, giftImage,
          imgBookCart, imgDelete, txtBookAuthorCart, txtBookNameCart, txtBookPriceCart,
          txtGiftTo);
    }
    // Reached only through a break. For example, when img_delete is absent, the exception message
    // carries that id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
