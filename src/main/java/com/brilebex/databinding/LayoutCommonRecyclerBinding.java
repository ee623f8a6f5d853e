/*
 * Binds the layout_common_recycler layout, a LinearLayout holding a RecyclerView and a TextView,
 * into one object. Both inflate overloads end in bind. bind looks up rv_common and then
 * txt_common_no_record, and throws naming whichever is missing first. The class keeps no other
 * state.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class LayoutCommonRecyclerBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final TextView txtCommonNoRecord;

  private LayoutCommonRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommon, @NonNull TextView txtCommonNoRecord) {
    this.rootView = rootView;
    this.rvCommon = rvCommon;
    this.txtCommonNoRecord = txtCommonNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from the XML are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; a parent, when given, only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.layout_common_recycler, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If rv_common is missing, the lookup of txt_common_no_record never runs and the error names
      // rv_common.
      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.txt_common_no_record;
      TextView txtCommonNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonNoRecord == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException for a root of
      // another type.
      return new LayoutCommonRecyclerBinding((LinearLayout) rootView, rvCommon, txtCommonNoRecord);
    }
    // Resolves the missed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
