/*
 * Binds the rate bottom sheet layout: a FrameLayout root holding a cancel image, two text actions,
 * a MaterialButton, and title and message text. inflate creates the view tree and calls bind. bind
 * resolves the six children by id in field order, leaves the labeled block at the first null and
 * throws with that id's resource name. As a result, a returned binding always holds all six views.
 * Callers reach the views through the public final fields and display getRoot().
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brilebex.R;

public final class RateBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnRateBottomSheetCancel;

  /**
   * btnRateBottomSheetLater and btnRateBottomSheetNo are TextViews despite their prefix, and only
   * btnRateBottomSheetOk is a MaterialButton. Code needing button-specific methods can therefore
   * use only the OK field.
   */
  @NonNull
  public final TextView btnRateBottomSheetLater;

  @NonNull
  public final TextView btnRateBottomSheetNo;

  @NonNull
  public final MaterialButton btnRateBottomSheetOk;

  @NonNull
  public final TextView textRateBottomSheetMessage;

  @NonNull
  public final TextView textRateBottomSheetTitle;

  private RateBottomSheetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnRateBottomSheetCancel, @NonNull TextView btnRateBottomSheetLater,
      @NonNull TextView btnRateBottomSheetNo, @NonNull MaterialButton btnRateBottomSheetOk,
      @NonNull TextView textRateBottomSheetMessage, @NonNull TextView textRateBottomSheetTitle) {
    this.rootView = rootView;
    this.btnRateBottomSheetCancel = btnRateBottomSheetCancel;
    this.btnRateBottomSheetLater = btnRateBottomSheetLater;
    this.btnRateBottomSheetNo = btnRateBottomSheetNo;
    this.btnRateBottomSheetOk = btnRateBottomSheetOk;
    this.textRateBottomSheetMessage = textRateBottomSheetMessage;
    this.textRateBottomSheetTitle = textRateBottomSheetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that need a parent to resolve are not
    // applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind gets the FrameLayout root. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.rate_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cancel view is checked first and the title last. A layout missing several ids reports
      // only the earliest in this sequence.
      id = R.id.btn_rate_bottom_sheet_cancel;
      ImageView btnRateBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRateBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.btn_rate_bottom_sheet_later;
      TextView btnRateBottomSheetLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRateBottomSheetLater == null) {
        break missingId;
      }

      id = R.id.btn_rate_bottom_sheet_no;
      TextView btnRateBottomSheetNo = ViewBindings.findChildViewById(rootView, id);
      if (btnRateBottomSheetNo == null) {
        break missingId;
      }

      id = R.id.btn_rate_bottom_sheet_ok;
      // The lookup's generic result takes this variable's type. A view with this id that is not a
      // MaterialButton therefore fails with ClassCastException at this assignment, rather than
      // with the missing-view exception.
      MaterialButton btnRateBottomSheetOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRateBottomSheetOk == null) {
        break missingId;
      }

      id = R.id.text_rate_bottom_sheet_message;
      TextView textRateBottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (textRateBottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.text_rate_bottom_sheet_title;
      TextView textRateBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRateBottomSheetTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RateBottomSheetLayoutBinding((FrameLayout) rootView, btnRateBottomSheetCancel,
          btnRateBottomSheetLater, btnRateBottomSheetNo, btnRateBottomSheetOk,
          textRateBottomSheetMessage, textRateBottomSheetTitle);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
