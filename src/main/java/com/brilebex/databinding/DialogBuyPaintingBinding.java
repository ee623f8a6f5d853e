/*
 * Holds typed references to the dialog_buy_painting layout: two AppCompatButtons and four
 * CustomEditText fields beside the LinearLayout root. inflate creates the views and routes the
 * root into bind, which looks up each child by id in a fixed order and builds the binding only
 * when all six are found. The fields are final and set once in the private constructor, so a
 * binding always refers to the views of one inflated tree.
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

public final class DialogBuyPaintingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelPopup;

  @NonNull
  public final AppCompatButton btnSubmitPopup;

  @NonNull
  public final CustomEditText personEmail;

  @NonNull
  public final CustomEditText personMessage;

  @NonNull
  public final CustomEditText personMobile;

  @NonNull
  public final CustomEditText personName;

  private DialogBuyPaintingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelPopup, @NonNull AppCompatButton btnSubmitPopup,
      @NonNull CustomEditText personEmail, @NonNull CustomEditText personMessage,
      @NonNull CustomEditText personMobile, @NonNull CustomEditText personName) {
    this.rootView = rootView;
    this.btnCancelPopup = btnCancelPopup;
    this.btnSubmitPopup = btnSubmitPopup;
    this.personEmail = personEmail;
    this.personMessage = personMessage;
    this.personMobile = personMobile;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below; passing false here lets the parent give
    // layout params without the inflater adding the view itself.
    View root = inflater.inflate(R.layout.dialog_buy_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPaintingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the search: if both person_email and
      // person_name are missing, id still holds person_email when the block exits, so only that
      // name is reported.
      id = R.id.btn_cancel_popup;
      AppCompatButton btnCancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPopup == null) {
        break missingId;
      }

      id = R.id.btn_submit_popup;
      AppCompatButton btnSubmitPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPopup == null) {
        break missingId;
      }

      id = R.id.person_email;
      // The generic lookup is cast to the assigned type, so a view found at this id that is not a
      // CustomEditText fails with ClassCastException instead of returning null.
      CustomEditText personEmail = ViewBindings.findChildViewById(rootView, id);
      if (personEmail == null) {
        break missingId;
      }

      id = R.id.person_message;
      CustomEditText personMessage = ViewBindings.findChildViewById(rootView, id);
      if (personMessage == null) {
        break missingId;
      }

      id = R.id.person_mobile;
      CustomEditText personMobile = ViewBindings.findChildViewById(rootView, id);
      if (personMobile == null) {
        break missingId;
      }

      id = R.id.person_name;
      CustomEditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      return new DialogBuyPaintingBinding((LinearLayout) rootView, btnCancelPopup, btnSubmitPopup,
          personEmail, personMessage, personMobile, personName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
