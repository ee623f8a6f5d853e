/*
 * Binds the activity_view_all_contest_book layout into one object that exposes its RelativeLayout
 * root, a RecyclerView and a TextView. inflate builds the view tree and then calls bind. bind can
 * also wrap a tree that already exists, and both paths throw at once if a required child is
 * absent.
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

public final class ActivityViewAllContestBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContestList;

  @NonNull
  public final TextView txtNoContest;

  private ActivityViewAllContestBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContestList, @NonNull TextView txtNoContest) {
    this.rootView = rootView;
    this.rvContestList = rvContestList;
    this.txtNoContest = txtNoContest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllContestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_all_contest_book, parent, false);
    // addView uses the root's own layout parameters, which the inflater produced from parent
    // because parent was passed in above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllContestBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_contest_list;
      // Lookups run in field order, and the first null stops the block with id still set to that
      // child. If both views are missing, only rv_contest_list is reported.
      RecyclerView rvContestList = ViewBindings.findChildViewById(rootView, id);
      if (rvContestList == null) {
        break missingId;
      }

      id = R.id.txt_no_contest;
      TextView txtNoContest = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContest == null) {
        break missingId;
      }

      return new ActivityViewAllContestBookBinding((RelativeLayout) rootView, rvContestList,
          txtNoContest);
    }
    // This line is reached only through a break and never after the return above, so id always
    // names a missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
