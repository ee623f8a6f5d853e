/*
 * Exposes the dialog_redeem_gift layout's two AppCompatButtons and its CustomEditText as typed
 * fields over a LinearLayout root. Creation runs from inflate to bind to the private constructor.
 * bind builds the object only after all three ids resolve. Otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.libizo.CustomEditText;
import com.brilebex.R;

public final class DialogRedeemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closeGift;

  /**
   * The view under gift_code must be a CustomEditText, because bind assigns the generic lookup
   * result to this type.
   */
  @NonNull
  public final CustomEditText giftCode;

  @NonNull
  public final AppCompatButton redeemYourGift;

  private DialogRedeemGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeGift, @NonNull CustomEditText giftCode,
      @NonNull AppCompatButton redeemYourGift) {
    this.rootView = rootView;
    this.closeGift = closeGift;
    this.giftCode = giftCode;
    this.redeemYourGift = redeemYourGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted here only for layout params. If attachToParent is true but parent is
    // null, addView below throws.
    View root = inflater.inflate(R.layout.dialog_redeem_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close_gift;
      AppCompatButton closeGift = ViewBindings.findChildViewById(rootView, id);
      if (closeGift == null) {
        break missingId;
      }

      id = R.id.gift_code;
      CustomEditText giftCode = ViewBindings.findChildViewById(rootView, id);
      if (giftCode == null) {
        break missingId;
      }

      id = R.id.redeem_your_gift;
      AppCompatButton redeemYourGift = ViewBindings.findChildViewById(rootView, id);
      if (redeemYourGift == null) {
        break missingId;
      }

      // The root cast needs bind's argument to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new DialogRedeemGiftBinding((LinearLayout) rootView, closeGift, giftCode,
          redeemYourGift);
    }
    // Example text: "Missing required view with ID: com.brilebex:id/gift_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
