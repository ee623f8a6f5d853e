/*
 * Holds the inflated activity_required_detail layout as a RelativeLayout root with seven child
 * views stored in typed fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child id in a fixed order and builds the holder only when all seven are
 * found. All fields are final and set once by the private constructor, so a binding stays tied to
 * the one tree it was built from.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class ActivityRequiredDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCloseDialog;

  @NonNull
  public final AppCompatButton btnSubmitDetails;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final EditText edtEmailForgot;

  @NonNull
  public final EditText edtMobileForgot;

  @NonNull
  public final MaterialSpinner spnCountryR;

  @NonNull
  public final TextView txtTermsConditionsLink;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the tree.
   */
  private ActivityRequiredDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCloseDialog, @NonNull AppCompatButton btnSubmitDetails,
      @NonNull CheckBox chkAgree, @NonNull EditText edtEmailForgot,
      @NonNull EditText edtMobileForgot, @NonNull MaterialSpinner spnCountryR,
      @NonNull TextView txtTermsConditionsLink) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnSubmitDetails = btnSubmitDetails;
    this.chkAgree = chkAgree;
    this.edtEmailForgot = edtEmailForgot;
    this.edtMobileForgot = edtMobileForgot;
    this.spnCountryR = spnCountryR;
    this.txtTermsConditionsLink = txtTermsConditionsLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequiredDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-derived layout params and is not
    // placed anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequiredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so root is the layout's own
    // root and not the parent. The parent only supplies layout params, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_required_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequiredDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      AppCompatButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_submit_details;
      AppCompatButton btnSubmitDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDetails == null) {
        break missingId;
      }

      id = R.id.chk_agree;
      CheckBox chkAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.edt_emailForgot;
      EditText edtEmailForgot = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailForgot == null) {
        break missingId;
      }

      id = R.id.edt_mobileForgot;
      EditText edtMobileForgot = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileForgot == null) {
        break missingId;
      }

      id = R.id.spn_country_r;
      MaterialSpinner spnCountryR = ViewBindings.findChildViewById(rootView, id);
      if (spnCountryR == null) {
        break missingId;
      }

      id = R.id.txt_terms_conditions_link;
      TextView txtTermsConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditionsLink == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityRequiredDetailBinding((RelativeLayout) rootView, btnCloseDialog,
          btnSubmitDetails, chkAgree, edtEmailForgot, edtMobileForgot, spnCountryR,
          txtTermsConditionsLink);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // btn_close_dialog is found but btn_submit_details is not, the message names
    // btn_submit_details in package:id/entry form, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
