/*
 * Binds the activity_signup layout to typed fields for the sign-up form. inflate creates the tree,
 * attaches it to parent only when asked, and hands the root to bind. bind looks up the twelve
 * required views in a fixed order and builds the binding only if all are found. Otherwise the
 * first missing ID is named in a NullPointerException. The root must be a RelativeLayout, since
 * bind casts it.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brilebex.R;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Holder for the sign-up views. Every field is final, non-null once bind returns, and taken from
 * the same tree as getRoot.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkAgree;

  /**
   * The eight text inputs are TextInputEditText, so callers read them through getText like any
   * EditText. bind neither reads nor changes their contents.
   */
  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtEmailId;

  @NonNull
  public final TextInputEditText edtFirstName;

  @NonNull
  public final TextInputEditText edtFirstNameInEng;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtLastNameInEng;

  @NonNull
  public final TextInputEditText edtPasswordSignup;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  /**
   * MaterialSpinner is bound without an adapter or selection; bind only finds it.
   */
  @NonNull
  public final MaterialSpinner spnCountry;

  @NonNull
  public final TextView txtPageTitleSignup;

  @NonNull
  public final TextView txtTermsConditionsLink;

  /**
   * Private, so instances come only from bind after every lookup has passed. It stores the
   * arguments unchanged, in bind's lookup order.
   */
  private ActivitySignupBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkAgree,
      @NonNull TextInputEditText edtConfirmPassword, @NonNull TextInputEditText edtEmailId,
      @NonNull TextInputEditText edtFirstName, @NonNull TextInputEditText edtFirstNameInEng,
      @NonNull TextInputEditText edtLastName, @NonNull TextInputEditText edtLastNameInEng,
      @NonNull TextInputEditText edtPasswordSignup, @NonNull TextInputEditText edtPhoneNumber,
      @NonNull MaterialSpinner spnCountry, @NonNull TextView txtPageTitleSignup,
      @NonNull TextView txtTermsConditionsLink) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmailId = edtEmailId;
    this.edtFirstName = edtFirstName;
    this.edtFirstNameInEng = edtFirstNameInEng;
    this.edtLastName = edtLastName;
    this.edtLastNameInEng = edtLastNameInEng;
    this.edtPasswordSignup = edtPasswordSignup;
    this.edtPhoneNumber = edtPhoneNumber;
    this.spnCountry = spnCountry;
    this.txtPageTitleSignup = txtPageTitleSignup;
    this.txtTermsConditionsLink = txtTermsConditionsLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root. parent, if given, only shapes
    // the root's layout params, and attaching below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id holding that ID. For example, if chk_agree,
    // edt_confirm_password and edt_email_id are found but edt_first_name is not, id stays at
    // R.id.edt_first_name. The eight lookups after it do not run, so a second missing view goes
    // unreported until this one exists.
    missingId: {
      id = R.id.chk_agree;
      // A view with this ID but of another class fails with a ClassCastException on this
      // assignment, ahead of the null check.
      CheckBox chkAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkAgree == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_email_id;
      TextInputEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_first_name_in_eng;
      TextInputEditText edtFirstNameInEng = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstNameInEng == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_last_name_in_eng;
      TextInputEditText edtLastNameInEng = ViewBindings.findChildViewById(rootView, id);
      if (edtLastNameInEng == null) {
        break missingId;
      }

      id = R.id.edt_password_signup;
      TextInputEditText edtPasswordSignup = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordSignup == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      TextInputEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.spn_country;
      MaterialSpinner spnCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnCountry == null) {
        break missingId;
      }

      id = R.id.txt_page_title_signup;
      TextView txtPageTitleSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitleSignup == null) {
        break missingId;
      }

      id = R.id.txt_terms_conditions_link;
      TextView txtTermsConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditionsLink == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null. The RelativeLayout cast
      // throws ClassCastException if bind was given a view other than this layout's root.
      return new ActivitySignupBinding((RelativeLayout) rootView, chkAgree, edtConfirmPassword,
          edtEmailId, edtFirstName, edtFirstNameInEng, edtLastName, edtLastNameInEng,
          edtPasswordSignup, edtPhoneNumber, spnCountry, txtPageTitleSignup, txtTermsConditionsLink);
    }
    // The resource name gives the package:type/entry form of the failing ID. An ID missing from
    // rootView's resources would instead throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the rule that bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
