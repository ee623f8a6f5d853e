/*
 * Binds the activity_own_profile layout, whose root is a NestedScrollView, and exposes fifteen
 * child views as public final fields: an AppCompatButton, a CardView, a TextView, ten EditTexts,
 * an ImageView and a MaterialSpinner. Both inflate methods funnel into bind. bind finds every
 * child by ID beneath the root, in alphabetical order of field name, and calls the private
 * constructor only when none is missing. Callers never see a partly bound instance: either all
 * fifteen fields are set or a NullPointerException names the first absent view.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class ActivityOwnProfileBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than View so getRoot can return it without a cast; bind
   * performs the single cast when it builds the instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final CardView btnSendOTP;

  @NonNull
  public final TextView btnSubmitProfile;

  @NonNull
  public final EditText edtAboutMePro;

  @NonNull
  public final EditText edtAddress1Pro;

  @NonNull
  public final EditText edtAddress2Pro;

  @NonNull
  public final EditText edtBirthDatePro;

  @NonNull
  public final EditText edtEmailPro;

  @NonNull
  public final EditText edtFirstNameInEngPro;

  @NonNull
  public final EditText edtFirstNamePro;

  @NonNull
  public final EditText edtLastNameInEngPro;

  @NonNull
  public final EditText edtLastNamePro;

  @NonNull
  public final EditText edtPhoneNumberPro;

  @NonNull
  public final ImageView imgMyProfile;

  @NonNull
  public final MaterialSpinner spnGender;

  /**
   * The argument order matters because ten EditText parameters share one type. Swapping two of
   * them in the call from bind would still compile but would bind the wrong fields.
   */
  private ActivityOwnProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull CardView btnSendOTP,
      @NonNull TextView btnSubmitProfile, @NonNull EditText edtAboutMePro,
      @NonNull EditText edtAddress1Pro, @NonNull EditText edtAddress2Pro,
      @NonNull EditText edtBirthDatePro, @NonNull EditText edtEmailPro,
      @NonNull EditText edtFirstNameInEngPro, @NonNull EditText edtFirstNamePro,
      @NonNull EditText edtLastNameInEngPro, @NonNull EditText edtLastNamePro,
      @NonNull EditText edtPhoneNumberPro, @NonNull ImageView imgMyProfile,
      @NonNull MaterialSpinner spnGender) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnSendOTP = btnSendOTP;
    this.btnSubmitProfile = btnSubmitProfile;
    this.edtAboutMePro = edtAboutMePro;
    this.edtAddress1Pro = edtAddress1Pro;
    this.edtAddress2Pro = edtAddress2Pro;
    this.edtBirthDatePro = edtBirthDatePro;
    this.edtEmailPro = edtEmailPro;
    this.edtFirstNameInEngPro = edtFirstNameInEngPro;
    this.edtFirstNamePro = edtFirstNamePro;
    this.edtLastNameInEngPro = edtLastNameInEngPro;
    this.edtLastNamePro = edtLastNamePro;
    this.edtPhoneNumberPro = edtPhoneNumberPro;
    this.imgMyProfile = imgMyProfile;
    this.spnGender = spnGender;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the NestedScrollView root is created with no container to size
    // against, and nothing is attached. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, because attaching
    // happens through addView just after. parent is used here only for layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_own_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnProfileBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // With fifteen lookups, the value of id at a break tells which one failed. For example, if
    // every view through edtEmailPro is found but edt_first_name_in_eng_pro is absent, id is
    // R.id.edt_first_name_in_eng_pro, the message names it, and the remaining six lookups never
    // run.
    missingId: {
      id = R.id.btn_change_password;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_send_otp;
      CardView btnSendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOTP == null) {
        break missingId;
      }

      id = R.id.btn_submit_profile;
      TextView btnSubmitProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProfile == null) {
        break missingId;
      }

      id = R.id.edt_about_me_pro;
      EditText edtAboutMePro = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutMePro == null) {
        break missingId;
      }

      id = R.id.edt_address_1_pro;
      EditText edtAddress1Pro = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress1Pro == null) {
        break missingId;
      }

      id = R.id.edt_address_2_pro;
      EditText edtAddress2Pro = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress2Pro == null) {
        break missingId;
      }

      id = R.id.edt_birth_date_pro;
      EditText edtBirthDatePro = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDatePro == null) {
        break missingId;
      }

      id = R.id.edt_email_pro;
      EditText edtEmailPro = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailPro == null) {
        break missingId;
      }

      id = R.id.edt_first_name_in_eng_pro;
      EditText edtFirstNameInEngPro = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstNameInEngPro == null) {
        break missingId;
      }

      id = R.id.edt_first_name_pro;
      EditText edtFirstNamePro = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstNamePro == null) {
        break missingId;
      }

      id = R.id.edt_last_name_in_eng_pro;
      EditText edtLastNameInEngPro = ViewBindings.findChildViewById(rootView, id);
      if (edtLastNameInEngPro == null) {
        break missingId;
      }

      id = R.id.edt_last_name_pro;
      EditText edtLastNamePro = ViewBindings.findChildViewById(rootView, id);
      if (edtLastNamePro == null) {
        break missingId;
      }

      id = R.id.edt_phone_number_pro;
      EditText edtPhoneNumberPro = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumberPro == null) {
        break missingId;
      }

      id = R.id.img_myProfile;
      ImageView imgMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgMyProfile == null) {
        break missingId;
      }

      id = R.id.spn_gender;
      // The generic return type of findChildViewById lets the result be assigned without an
      // explicit cast. A view of another class under this ID would therefore fail with
      // ClassCastException rather than reach the break.
      MaterialSpinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all children are confirmed, so a layout
      // whose root has another type fails here with ClassCastException.
      return new ActivityOwnProfileBinding((NestedScrollView) rootView, btnChangePassword,
          btnSendOTP, btnSubmitProfile, edtAboutMePro, edtAddress1Pro, edtAddress2Pro,
          edtBirthDatePro, edtEmailPro, edtFirstNameInEngPro, edtFirstNamePro, edtLastNameInEngPro,
          edtLastNamePro, edtPhoneNumberPro, imgMyProfile, spnGender);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
