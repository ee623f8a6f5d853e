/*
 * Binds the dialog_book_summary layout: inflate builds the view tree, optionally adds it to a
 * parent, then hands the root to bind. bind finds the one required TextView by id and keeps it
 * with the root. A layout missing that view makes bind throw, naming the absent resource.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class DialogBookSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtFullSummary;

  private DialogBookSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtFullSummary) {
    this.rootView = rootView;
    this.txtFullSummary = txtFullSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the explicit addView below does it
    // instead, so a null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_book_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.txt_full_summary;
      TextView txtFullSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtFullSummary == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other class
      // fails with ClassCastException.
      return new DialogBookSummaryBinding((RelativeLayout) rootView, txtFullSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
