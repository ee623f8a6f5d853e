/*
 * Holds the views of the dailog_change_password layout: a RelativeLayout root with old, new and
 * confirm password fields and two buttons, one to submit the change and one to close. The static
 * inflate overloads build the tree and pass its root to bind, which looks up the five children in
 * declaration order and returns an instance only when all five exist, so callers can use every
 * field without null checks.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brilebex.R;

public final class DailogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnCloseDialog;

  /**
   * The three password fields share one class, so which field holds which view rests only on the
   * id each was found under.
   */
  @NonNull
  public final TextInputEditText edtCondirmPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  private DailogChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangePassword, @NonNull Button btnCloseDialog,
      @NonNull TextInputEditText edtCondirmPassword, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText edtOldPassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnCloseDialog = btnCloseDialog;
    this.edtCondirmPassword = edtCondirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root receives no parent-derived layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the RelativeLayout root that bind casts,
    // rather than parent.
    View root = inflater.inflate(R.layout.dailog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.edt_condirm_password;
      TextInputEditText edtCondirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCondirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      TextInputEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      // The three TextInputEditText arguments have the same type, so this call relies on position
      // alone: swapping edtNewPassword and edtOldPassword here would compile and bind each field
      // to the other's view.
      return new DailogChangePasswordBinding((RelativeLayout) rootView, btnChangePassword,
          btnCloseDialog, edtCondirmPassword, edtNewPassword, edtOldPassword);
    }
    // Only reached through break; a layout with both buttons but no edt_new_password reports
    // edt_new_password, since lookups stop at the first gap and edt_old_password is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
