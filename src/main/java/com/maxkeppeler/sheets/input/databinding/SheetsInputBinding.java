/*
 * Binds the sheets_input layout, whose root is itself a SheetsRecyclerView, to a typed wrapper:
 * both inflate overloads build the view tree and pass it to bind, which wraps it. rootView and
 * inputRecyclerView end up as the same object, so callers can use either one.
 */
package com.maxkeppeler.sheets.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.maxkeppeler.sheets.input.R;

public final class SheetsInputBinding implements ViewBinding {
  @NonNull
  private final com.maxkeppeler.sheets.core.views.SheetsRecyclerView rootView;

  @NonNull
  public final com.maxkeppeler.sheets.core.views.SheetsRecyclerView inputRecyclerView;

  private SheetsInputBinding(@NonNull com.maxkeppeler.sheets.core.views.SheetsRecyclerView rootView,
      @NonNull com.maxkeppeler.sheets.core.views.SheetsRecyclerView inputRecyclerView) {
    this.rootView = rootView;
    this.inputRecyclerView = inputRecyclerView;
  }

  @Override
  @NonNull
  public com.maxkeppeler.sheets.core.views.SheetsRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and it returns the
    // layout's own root rather than the parent, which bind needs; attaching is then done by hand,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sheets_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetsInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is the recycler view, so a root of any other type
    // fails this cast with ClassCastException.
    com.maxkeppeler.sheets.core.views.SheetsRecyclerView inputRecyclerView = (com.maxkeppeler.sheets.core.views.SheetsRecyclerView) rootView;

    return new SheetsInputBinding((com.maxkeppeler.sheets.core.views.SheetsRecyclerView) rootView, inputRecyclerView);
  }
}
