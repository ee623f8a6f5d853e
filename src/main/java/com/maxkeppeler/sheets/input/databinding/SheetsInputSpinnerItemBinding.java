/*
 * Binds the spinner item layout to a holder exposing its barrier, content, icon, label and spinner
 * views as final fields. The inflate overloads create the view tree and hand its root to bind.
 * bind finds each child by ID in a fixed order and returns a holder only if all five are present.
 * A missing child breaks out of the labeled block, and the resulting exception carries the
 * resource name of the ID that was being searched.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SheetsContent content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SheetsContent label;

  /**
   * Not looked up: bind assigns the root itself, cast to ConstraintLayout, so option and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final AppCompatSpinner spinner;

  private SheetsInputSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SheetsContent content, @NonNull ImageView icon,
      @NonNull SheetsContent label, @NonNull ConstraintLayout option,
      @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.option = option;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached, if at all, by the addView call below rather than by the inflater. A
    // true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sheets_input_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputSpinnerItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. If the spinner lookup is the one that fails, id is
    // R.id.spinner when the exception is built.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      SheetsContent content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      SheetsContent label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Placed between the label and spinner lookups. A non-ConstraintLayout root throws
      // ClassCastException before the spinner is checked.
      ConstraintLayout option = (ConstraintLayout) rootView;

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      return new SheetsInputSpinnerItemBinding((ConstraintLayout) rootView, barrier, content, icon,
          label, option, spinner);
    }
    // Resolves the numeric ID to its package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
