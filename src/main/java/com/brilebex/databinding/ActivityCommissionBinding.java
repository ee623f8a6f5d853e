/*
 * Binds the activity_commission layout, a RelativeLayout holding a RecyclerView and a TextView for
 * the no-records case, to typed fields. inflate creates the tree and passes its root to bind,
 * which resolves both ids before constructing the binding and throws naming the first missing id
 * otherwise.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityCommissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noRecordComm;

  @NonNull
  public final RecyclerView rvComm;

  /**
   * Private; bind is the only caller, so both view fields are non-null once an instance exists.
   */
  private ActivityCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noRecordComm, @NonNull RecyclerView rvComm) {
    this.rootView = rootView;
    this.noRecordComm = noRecordComm;
    this.rvComm = rvComm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // noRecordComm is checked before rvComm, so if both are missing the message names
    // noRecordComm.
    missingId: {
      id = R.id.noRecordComm;
      TextView noRecordComm = ViewBindings.findChildViewById(rootView, id);
      if (noRecordComm == null) {
        break missingId;
      }

      id = R.id.rvComm;
      RecyclerView rvComm = ViewBindings.findChildViewById(rootView, id);
      if (rvComm == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException after
      // both lookups succeeded.
      return new ActivityCommissionBinding((RelativeLayout) rootView, noRecordComm, rvComm);
    }
    // The resource name turns the numeric id into its package:id/entry form for the message, e.g.
    // one ending in "id/rvComm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
