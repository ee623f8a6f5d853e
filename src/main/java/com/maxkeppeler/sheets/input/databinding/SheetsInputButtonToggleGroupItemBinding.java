/*
 * Binds one toggle-group row of the input sheet: inflate builds the row from
 * sheets_input_button_toggle_group_item, and bind finds its child views and stores them in final
 * fields, throwing at once if any is absent. The instance holds no other state; the fields only
 * cache the lookups so callers need not search the tree again. The option field and getRoot both
 * return the inflated ConstraintLayout itself.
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

import com.maxkeppeler.sheets.core.views.SheetButtonToggleGroup;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputButtonToggleGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SheetButtonToggleGroup buttonToggleGroup;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsContent content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsContent label;

  @NonNull
  public final ConstraintLayout option;

  private SheetsInputButtonToggleGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SheetButtonToggleGroup buttonToggleGroup,
      @NonNull com.maxkeppeler.sheets.core.views.SheetsContent content, @NonNull ImageView icon,
      @NonNull com.maxkeppeler.sheets.core.views.SheetsContent label,
      @NonNull ConstraintLayout option) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonToggleGroup = buttonToggleGroup;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.option = option;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputButtonToggleGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into layout params,
    // because LayoutInflater needs a parent to build them; this form suits callers that place the
    // row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputButtonToggleGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the row root that bind expects; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.sheets_input_button_toggle_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputButtonToggleGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so the first absent id is the one reported: if both icon and
    // label are missing, the message names icon. A found view of the wrong class fails its cast
    // with ClassCastException instead.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonToggleGroup;
      SheetButtonToggleGroup buttonToggleGroup = (SheetButtonToggleGroup) rootView.findViewById(id);
      if (buttonToggleGroup == null) {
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

      // The option is the root itself, not a child, so it is never looked up and cannot be
      // missing.
      ConstraintLayout option = (ConstraintLayout) rootView;

      return new SheetsInputButtonToggleGroupItemBinding((ConstraintLayout) rootView, barrier,
          buttonToggleGroup, content, icon, label, option);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
