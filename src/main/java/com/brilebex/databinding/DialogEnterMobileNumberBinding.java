/*
 * Binds the dialog_enter_mobile_number layout: its RelativeLayout root plus two Buttons, an
 * EditText and a MaterialSpinner. inflate builds the tree, adds it to a parent only when asked,
 * and hands the root to bind. bind resolves the four ids in sequence and constructs the binding
 * from them. Any absent view stops bind with an exception naming that view's resource.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class DialogEnterMobileNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final Button btnSubmitDetails;

  @NonNull
  public final EditText edtMobileForgot;

  @NonNull
  public final MaterialSpinner spnCountryR;

  private DialogEnterMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseDialog, @NonNull Button btnSubmitDetails,
      @NonNull EditText edtMobileForgot, @NonNull MaterialSpinner spnCountryR) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnSubmitDetails = btnSubmitDetails;
    this.edtMobileForgot = edtMobileForgot;
    this.spnCountryR = spnCountryR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only; the explicit
    // addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterMobileNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The order here fixes which id is reported: with both btn_submit_details and spn_country_r
      // missing, the block exits at btn_submit_details.
      id = R.id.btn_close_dialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_submit_details;
      Button btnSubmitDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDetails == null) {
        break missingId;
      }

      id = R.id.edt_mobile_forgot;
      EditText edtMobileForgot = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileForgot == null) {
        break missingId;
      }

      id = R.id.spn_country_r;
      // The spinner is cast to MaterialSpinner on assignment, so a different view class at
      // spn_country_r throws ClassCastException rather than being reported as missing.
      MaterialSpinner spnCountryR = ViewBindings.findChildViewById(rootView, id);
      if (spnCountryR == null) {
        break missingId;
      }

      return new DialogEnterMobileNumberBinding((RelativeLayout) rootView, btnCloseDialog,
          btnSubmitDetails, edtMobileForgot, spnCountryR);
    }
    // id still holds the failing lookup's id after the break, and getResourceName converts it to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
