/*
 * Maps the dialog_redeem_gift_success layout to a TextView and a Button under a LinearLayout root.
 * inflate creates the tree, and bind resolves both children by id. bind constructs the binding
 * only if both exist, and otherwise throws a NullPointerException with the missing id's name.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class DialogRedeemGiftSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftRedeemMsg;

  /**
   * Typed here as a plain Button, while DialogRedeemGiftBinding types its view with the same id
   * name as AppCompatButton; each binding matches the view type in its own layout.
   */
  @NonNull
  public final Button redeemYourGift;

  private DialogRedeemGiftSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftRedeemMsg, @NonNull Button redeemYourGift) {
    this.rootView = rootView;
    this.giftRedeemMsg = giftRedeemMsg;
    this.redeemYourGift = redeemYourGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below, so the returned binding's root is the inflated
    // layout itself, even when that layout joins a parent.
    View root = inflater.inflate(R.layout.dialog_redeem_gift_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemGiftSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.gift_redeem_msg;
      TextView giftRedeemMsg = ViewBindings.findChildViewById(rootView, id);
      if (giftRedeemMsg == null) {
        break missingId;
      }

      id = R.id.redeem_your_gift;
      Button redeemYourGift = ViewBindings.findChildViewById(rootView, id);
      if (redeemYourGift == null) {
        break missingId;
      }

      // Both checks have passed, so the two fields are non-null.
      return new DialogRedeemGiftSuccessBinding((LinearLayout) rootView, giftRedeemMsg,
          redeemYourGift);
    }
    // Example name: "com.brilebex:id/redeem_your_gift".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
