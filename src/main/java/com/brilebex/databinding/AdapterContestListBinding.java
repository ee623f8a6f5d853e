/*
 * Wraps the contest list item layout in an object whose fields point at its views, so callers
 * reach them without repeated id lookups. Both inflate overloads build the tree from
 * R.layout.adapter_contest_list and end in bind. bind finds four required children under the
 * CardView root and builds the instance only when all four exist. A missing child stops bind with
 * a NullPointerException that names the resource id, so a returned binding never holds a null
 * field.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterContestListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgContest;

  @NonNull
  public final RelativeLayout rlMainContest;

  @NonNull
  public final TextView txtContestFinishTag;

  @NonNull
  public final TextView txtContestName;

  private AdapterContestListBinding(@NonNull CardView rootView, @NonNull ImageView imgContest,
      @NonNull RelativeLayout rlMainContest, @NonNull TextView txtContestFinishTag,
      @NonNull TextView txtContestName) {
    this.rootView = rootView;
    this.imgContest = imgContest;
    this.rlMainContest = rlMainContest;
    this.txtContestFinishTag = txtContestFinishTag;
    this.txtContestName = txtContestName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to derive the root's layout params. Adding to the parent
    // happens below, and only on request; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_contest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if img_contest is found and rl_main_contest is not, the break leaves id at
    // R.id.rl_main_contest. The message then names that view, and the two text lookups never run.
    missingId: {
      id = R.id.img_contest;
      ImageView imgContest = ViewBindings.findChildViewById(rootView, id);
      if (imgContest == null) {
        break missingId;
      }

      id = R.id.rl_main_contest;
      RelativeLayout rlMainContest = ViewBindings.findChildViewById(rootView, id);
      if (rlMainContest == null) {
        break missingId;
      }

      id = R.id.txt_contest_finish_tag;
      TextView txtContestFinishTag = ViewBindings.findChildViewById(rootView, id);
      if (txtContestFinishTag == null) {
        break missingId;
      }

      id = R.id.txt_contest_name;
      TextView txtContestName = ViewBindings.findChildViewById(rootView, id);
      if (txtContestName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new AdapterContestListBinding((CardView) rootView, imgContest, rlMainContest,
          txtContestFinishTag, txtContestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
