/*
 * Binds the switch item layout to a holder with final fields for its barrier, content, icon, label
 * and switch views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by ID in a fixed order and constructs the holder only when none of the
 * lookups returns null. A null lookup exits the labeled block, and the exception that follows
 * names the ID that was searched last.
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
import com.maxkeppeler.sheets.core.views.SheetsSwitch;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputSwitchItemBinding implements ViewBinding {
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
   * Set from the root view by a cast, so it refers to the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final SheetsSwitch switchButton;

  private SheetsInputSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SheetsContent content, @NonNull ImageView icon,
      @NonNull SheetsContent label, @NonNull ConstraintLayout option,
      @NonNull SheetsSwitch switchButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.option = option;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below. Passing true together
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.sheets_input_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputSwitchItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that after a break it identifies the absent view. If
    // switchButton is missing, the message names R.id.switchButton.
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

      // Requires the inflated root to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown before the switchButton lookup runs.
      ConstraintLayout option = (ConstraintLayout) rootView;

      id = R.id.switchButton;
      SheetsSwitch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      return new SheetsInputSwitchItemBinding((ConstraintLayout) rootView, barrier, content, icon,
          label, option, switchButton);
    }
    // Reached only through a break from the labeled block. getResourceName turns the ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
