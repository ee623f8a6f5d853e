/*
 * Binds the text-input row of the input sheet: inflate creates it from
 * sheets_input_edit_text_item, and bind looks up six child views and stores them with the root,
 * which is kept twice as rootView and option. bind throws a NullPointerException naming the first
 * absent id, so a layout that lacks a required child fails when it is bound rather than when a
 * field is first used.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.input.R;

public final class SheetsInputEditTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsContent content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsContent label;

  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsInputEditText textInput;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsTextInputLayout textInputLayout;

  private SheetsInputEditTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull com.maxkeppeler.sheets.core.views.SheetsContent content,
      @NonNull ImageView icon, @NonNull com.maxkeppeler.sheets.core.views.SheetsContent label,
      @NonNull ConstraintLayout option,
      @NonNull com.maxkeppeler.sheets.core.views.SheetsInputEditText textInput,
      @NonNull com.maxkeppeler.sheets.core.views.SheetsTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.option = option;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller is responsible for placing the row, and the root's
    // layout params are not built here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root, not the parent; addView then attaches
    // it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sheets_input_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputEditTextItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the report: barrier, content, icon, label, textInput,
    // textInputLayout. For example, with textInput and textInputLayout both absent, the message
    // names textInput. Views of the wrong class fail their casts with ClassCastException.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      com.maxkeppeler.sheets.core.views.SheetsContent content = (com.maxkeppeler.sheets.core.views.SheetsContent) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      com.maxkeppeler.sheets.core.views.SheetsContent label = (com.maxkeppeler.sheets.core.views.SheetsContent) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Set from the root between lookups; it needs no null check because the findViewById calls
      // above have already dereferenced the root.
      ConstraintLayout option = (ConstraintLayout) rootView;

      id = R.id.textInput;
      com.maxkeppeler.sheets.core.views.SheetsInputEditText textInput = (com.maxkeppeler.sheets.core.views.SheetsInputEditText) rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      com.maxkeppeler.sheets.core.views.SheetsTextInputLayout textInputLayout = (com.maxkeppeler.sheets.core.views.SheetsTextInputLayout) rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every @NonNull field is set.
      return new SheetsInputEditTextItemBinding((ConstraintLayout) rootView, barrier, content, icon,
          label, option, textInput, textInputLayout);
    }
    // Converts the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
