/*
 * Binds the activity_view_book_royalty layout, exposing its RelativeLayout root, one RecyclerView
 * and five TextViews. bind resolves all six children in a fixed order and stops at the first
 * missing one. The private constructor stores the results in final fields. The inflate overloads
 * add only layout creation and optional attachment ahead of bind.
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

public final class ActivityViewBookRoyaltyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avbpdNoRecord;

  @NonNull
  public final RecyclerView avbpdRvList;

  @NonNull
  public final TextView avbpdBrilebexShare;

  @NonNull
  public final TextView sellingPlatform;

  @NonNull
  public final TextView srNo;

  @NonNull
  public final TextView yourShareRoyalty;

  /**
   * Arguments must follow this exact order. Several adjacent TextView parameters mean a swapped
   * pair would still compile and bind the wrong views.
   */
  private ActivityViewBookRoyaltyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avbpdNoRecord, @NonNull RecyclerView avbpdRvList,
      @NonNull TextView avbpdBrilebexShare, @NonNull TextView sellingPlatform,
      @NonNull TextView srNo, @NonNull TextView yourShareRoyalty) {
    this.rootView = rootView;
    this.avbpdNoRecord = avbpdNoRecord;
    this.avbpdRvList = avbpdRvList;
    this.avbpdBrilebexShare = avbpdBrilebexShare;
    this.sellingPlatform = sellingPlatform;
    this.srNo = srNo;
    this.yourShareRoyalty = yourShareRoyalty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBookRoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBookRoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_book_royalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBookRoyaltyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first two ids match the payment detail binding, so both layouts can share these names
      // while each class searches only its own root.
      id = R.id.avbpd_no_record;
      TextView avbpdNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (avbpdNoRecord == null) {
        break missingId;
      }

      id = R.id.avbpd_rv_list;
      RecyclerView avbpdRvList = ViewBindings.findChildViewById(rootView, id);
      if (avbpdRvList == null) {
        break missingId;
      }

      id = R.id.avbpd_brilebex_share;
      TextView avbpdBrilebexShare = ViewBindings.findChildViewById(rootView, id);
      if (avbpdBrilebexShare == null) {
        break missingId;
      }

      id = R.id.selling_platform;
      TextView sellingPlatform = ViewBindings.findChildViewById(rootView, id);
      if (sellingPlatform == null) {
        break missingId;
      }

      // srNo keeps camel case in its resource id, unlike the underscore ids around it, so
      // R.id.srNo must match the layout exactly.
      id = R.id.srNo;
      TextView srNo = ViewBindings.findChildViewById(rootView, id);
      if (srNo == null) {
        break missingId;
      }

      id = R.id.your_share_royalty;
      // Control reaches the return only when your_share_royalty is also found. If both
      // selling_platform and srNo are absent, the message names selling_platform because it is
      // checked first.
      TextView yourShareRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (yourShareRoyalty == null) {
        break missingId;
      }

      return new ActivityViewBookRoyaltyBinding((RelativeLayout) rootView, avbpdNoRecord,
          avbpdRvList, avbpdBrilebexShare, sellingPlatform, srNo, yourShareRoyalty);
    }
    // Converts the int id left by the failing step into its resource name, such as one ending in
    // id/srNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
