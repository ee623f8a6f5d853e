/*
 * Binds the activity_contest_list layout, a RelativeLayout with a RecyclerView and a TextView for
 * an empty list, to typed fields. inflate builds the tree and hands its root to bind. bind returns
 * a binding only when both ids are found and throws naming the missing one otherwise.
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

public final class ActivityContestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContestList;

  @NonNull
  public final TextView txtNoContest;

  /**
   * Only bind constructs instances, after both lookups returned non-null views.
   */
  private ActivityContestListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false lets parent supply layout params without attaching; addView below
    // attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_contest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_contest_list;
      RecyclerView rvContestList = ViewBindings.findChildViewById(rootView, id);
      if (rvContestList == null) {
        break missingId;
      }

      // R.id.txt_no_contest fills txtNoContest; it is checked second, so it is named only when
      // rv_contest_list was found.
      id = R.id.txt_no_contest;
      TextView txtNoContest = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContest == null) {
        break missingId;
      }

      // The layout's top-level view must be a RelativeLayout for this cast.
      return new ActivityContestListBinding((RelativeLayout) rootView, rvContestList,
          txtNoContest);
    }
    // The error names the id in package:id/entry form, e.g. ending in "id/rv_contest_list" when
    // the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
