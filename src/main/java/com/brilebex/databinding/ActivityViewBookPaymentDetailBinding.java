/*
 * Holds the views of the activity_view_book_payment_detail layout: a RelativeLayout root, a
 * TextView and a RecyclerView. inflate creates the tree, optionally adds it to a parent and calls
 * bind. bind checks avbpd_no_record before avbpd_rv_list and constructs the binding only when both
 * are present.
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

public final class ActivityViewBookPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avbpdNoRecord;

  @NonNull
  public final RecyclerView avbpdRvList;

  private ActivityViewBookPaymentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avbpdNoRecord, @NonNull RecyclerView avbpdRvList) {
    this.rootView = rootView;
    this.avbpdNoRecord = avbpdNoRecord;
    this.avbpdRvList = avbpdRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; nothing is re-inflated.
    return rootView;
  }

  @NonNull
  public static ActivityViewBookPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBookPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below, not the inflater, carries out attachToParent, so the root is always inflated
    // detached first.
    View root = inflater.inflate(R.layout.activity_view_book_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBookPaymentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avbpd_no_record;
      TextView avbpdNoRecord = ViewBindings.findChildViewById(rootView, id);
      // bind stops at the first absent view, so a missing avbpd_no_record is reported even if
      // avbpd_rv_list is also missing.
      if (avbpdNoRecord == null) {
        break missingId;
      }

      id = R.id.avbpd_rv_list;
      RecyclerView avbpdRvList = ViewBindings.findChildViewById(rootView, id);
      if (avbpdRvList == null) {
        break missingId;
      }

      // These ids also appear in the royalty binding, but each binding class resolves them only
      // within its own root.
      return new ActivityViewBookPaymentDetailBinding((RelativeLayout) rootView, avbpdNoRecord,
          avbpdRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
