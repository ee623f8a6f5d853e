/*
 * Binds the check-box row of the input sheet: inflate builds the view tree from
 * sheets_input_check_box_item, and bind looks up each required child, throwing when one is absent,
 * before wrapping them all. The rootView, option and root fields all hold the same
 * ConstraintLayout, so getRoot, option and root are interchangeable.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.input.R;

public final class SheetsInputCheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsContent content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsContent label;

  @NonNull
  public final ConstraintLayout option;

  /** The served library's InputAdapter names the root view so. */
  @NonNull
  public final ConstraintLayout root;

  private SheetsInputCheckBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatCheckBox checkBox,
      @NonNull com.maxkeppeler.sheets.core.views.SheetsContent content, @NonNull ImageView icon,
      @NonNull com.maxkeppeler.sheets.core.views.SheetsContent label,
      @NonNull ConstraintLayout option) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.option = option;
    // root gets the same reference as option and rootView, which keeps this alias matched to the
    // view getRoot returns.
    this.root = option;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the layout params declared on the inflated root are not
    // applied until a container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the row root rather than the parent, which bind requires;
    // for the manual addView, a true attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.sheets_input_check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputCheckBoxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run barrier, checkBox, content, icon, label; the first null among them sets id and is
    // the only one reported, so a layout missing both checkBox and label reports checkBox.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkBox == null) {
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

      // Taken from the root rather than searched for, so it has no missing-id case.
      ConstraintLayout option = (ConstraintLayout) rootView;

      return new SheetsInputCheckBoxItemBinding((ConstraintLayout) rootView, barrier, checkBox,
          content, icon, label, option);
    }
    // Resolves the integer id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
