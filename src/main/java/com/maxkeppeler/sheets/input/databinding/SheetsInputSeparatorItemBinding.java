/*
 * Binds the separator item layout to a holder with typed fields for its barrier, content, divider,
 * icon and label views. inflate builds the view tree and passes its root to bind, which looks up
 * the children in that order. bind builds the holder only when every lookup succeeds. The first
 * missing child ends the labeled block, and the exception reports that child's resource name.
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

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.core.views.SheetsDivider;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SheetsContent content;

  @NonNull
  public final SheetsDivider divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SheetsContent label;

  /**
   * Filled by casting the root rather than by a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout option;

  private SheetsInputSeparatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SheetsContent content, @NonNull SheetsDivider divider,
      @NonNull ImageView icon, @NonNull SheetsContent label, @NonNull ConstraintLayout option) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.divider = divider;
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
  public static SheetsInputSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added manually below, and a true
    // flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.sheets_input_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputSeparatorItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the missing ID. If icon is absent,
    // the message names R.id.icon.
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

      id = R.id.divider;
      SheetsDivider divider = rootView.findViewById(id);
      if (divider == null) {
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

      // No lookup follows this cast, so the constructor is reached right after label is found. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout option = (ConstraintLayout) rootView;

      return new SheetsInputSeparatorItemBinding((ConstraintLayout) rootView, barrier, content,
          divider, icon, label, option);
    }
    // Runs only after a break, so id is never left at a value whose view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
