/*
 * Holds typed references to the eight child views of the layout_report layout, which has a
 * LinearLayout root: two AppCompatButtons, four RadioButtons, a CustomEditText and a TextView.
 * Callers either use an inflate overload, which inflates the layout and hands its root to bind, or
 * call bind directly on a view tree they already have. bind looks up each view by ID in a fixed
 * order and stops at the first one it cannot find, so an instance that is returned has every field
 * set.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.libizo.CustomEditText;
import com.brilebex.R;

public final class LayoutReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelPopup;

  @NonNull
  public final AppCompatButton btnSubmitPopup;

  /**
   * The four radio buttons are looked up separately; nothing in this class groups them or tracks
   * which one is checked.
   */
  @NonNull
  public final RadioButton rbReport1;

  @NonNull
  public final RadioButton rbReport2;

  @NonNull
  public final RadioButton rbReport3;

  @NonNull
  public final RadioButton rbReport4;

  @NonNull
  public final CustomEditText reportIssueMessage;

  @NonNull
  public final TextView txtMaxCharacter;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned a
   * non-null view.
   */
  private LayoutReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelPopup, @NonNull AppCompatButton btnSubmitPopup,
      @NonNull RadioButton rbReport1, @NonNull RadioButton rbReport2,
      @NonNull RadioButton rbReport3, @NonNull RadioButton rbReport4,
      @NonNull CustomEditText reportIssueMessage, @NonNull TextView txtMaxCharacter) {
    this.rootView = rootView;
    this.btnCancelPopup = btnCancelPopup;
    this.btnSubmitPopup = btnSubmitPopup;
    this.rbReport1 = rbReport1;
    this.rbReport2 = rbReport2;
    this.rbReport3 = rbReport3;
    this.rbReport4 = rbReport4;
    this.reportIssueMessage = reportIssueMessage;
    this.txtMaxCharacter = txtMaxCharacter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, and a non-null
    // parent only supplies LayoutParams. Attaching happens in the next step, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // of the missing view. The cast to LinearLayout at the end throws ClassCastException if the
    // root is another type.
    missingId: {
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

      id = R.id.rb_report1;
      RadioButton rbReport1 = ViewBindings.findChildViewById(rootView, id);
      if (rbReport1 == null) {
        break missingId;
      }

      id = R.id.rb_report2;
      RadioButton rbReport2 = ViewBindings.findChildViewById(rootView, id);
      if (rbReport2 == null) {
        break missingId;
      }

      id = R.id.rb_report3;
      RadioButton rbReport3 = ViewBindings.findChildViewById(rootView, id);
      if (rbReport3 == null) {
        break missingId;
      }

      id = R.id.rb_report4;
      RadioButton rbReport4 = ViewBindings.findChildViewById(rootView, id);
      if (rbReport4 == null) {
        break missingId;
      }

      id = R.id.report_issue_message;
      CustomEditText reportIssueMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueMessage == null) {
        break missingId;
      }

      id = R.id.txt_max_character;
      TextView txtMaxCharacter = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxCharacter == null) {
        break missingId;
      }

      return new LayoutReportBinding((LinearLayout) rootView, btnCancelPopup, btnSubmitPopup,
          rbReport1, rbReport2, rbReport3, rbReport4, reportIssueMessage, txtMaxCharacter);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so a missing btn_submit_popup is reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
