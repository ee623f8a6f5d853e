/*
 * Wraps the radio-buttons item layout in an immutable holder with a typed field for each child
 * view. Both inflate overloads build the view tree and pass its root to bind. bind finds barrier,
 * content, label and radioGroup by ID and calls the private constructor only when every lookup
 * succeeds. The first lookup that fails ends the labeled block, and the exception names that
 * view's ID.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.core.views.SheetsContent;
import com.maxkeppeler.sheets.input.R;

public final class SheetsInputRadioButtonsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SheetsContent content;

  @NonNull
  public final SheetsContent label;

  /**
   * Filled by casting the root, not by a lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout option;

  @NonNull
  public final RadioGroup radioGroup;

  private SheetsInputRadioButtonsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull SheetsContent content, @NonNull SheetsContent label,
      @NonNull ConstraintLayout option, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.label = label;
    this.option = option;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputRadioButtonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputRadioButtonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The root is added manually below, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheets_input_radio_buttons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputRadioButtonsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID that was not found. If
    // label is absent, id equals R.id.label when the message is built.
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

      id = R.id.label;
      SheetsContent label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root type throws ClassCastException
      // here instead of the missing-view exception.
      ConstraintLayout option = (ConstraintLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      return new SheetsInputRadioButtonsItemBinding((ConstraintLayout) rootView, barrier, content,
          label, option, radioGroup);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
