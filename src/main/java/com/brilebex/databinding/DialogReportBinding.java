/*
 * Binds the dialog_report layout, a RelativeLayout holding one required EditText. The inflate
 * methods produce the view and call bind. bind returns a binding if the EditText is found by id,
 * and otherwise throws a NullPointerException naming that id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtReport;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that edtReport
   * is present.
   */
  private DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtReport) {
    this.rootView = rootView;
    this.edtReport = edtReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the layout's top view rather than the
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it breaks out with its id.
    int id;
    missingId: {
      id = R.id.edt_report;
      EditText edtReport = ViewBindings.findChildViewById(rootView, id);
      if (edtReport == null) {
        break missingId;
      }

      return new DialogReportBinding((RelativeLayout) rootView, edtReport);
    }
    // The message carries the full resource name, e.g. "com.brilebex:id/edt_report".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
