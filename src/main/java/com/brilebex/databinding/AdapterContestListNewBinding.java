/*
 * Wraps the contest list item layout R.layout.adapter_contest_list_new in an object with typed
 * view fields. Both inflate overloads end in bind, which looks up three required children under
 * the MaterialCardView root and reuses the root itself as rlMainContestNew. A missing child ends
 * bind with a NullPointerException naming its resource id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

public final class AdapterContestListNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgContestNew;

  @NonNull
  public final MaterialCardView rlMainContestNew;

  @NonNull
  public final TextView txtContestFinishTagNew;

  @NonNull
  public final TextView txtContestNameNew;

  private AdapterContestListNewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgContestNew, @NonNull MaterialCardView rlMainContestNew,
      @NonNull TextView txtContestFinishTagNew, @NonNull TextView txtContestNameNew) {
    this.rootView = rootView;
    this.imgContestNew = imgContestNew;
    this.rlMainContestNew = rlMainContestNew;
    this.txtContestFinishTagNew = txtContestFinishTagNew;
    this.txtContestNameNew = txtContestNameNew;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContestListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContestListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_contest_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContestListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: with both text views absent, only
      // txt_contest_finish_tag_new is reported.
      id = R.id.img_contest_new;
      ImageView imgContestNew = ViewBindings.findChildViewById(rootView, id);
      if (imgContestNew == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so rlMainContestNew and getRoot() are the
      // same view and this field can never be the reported missing id. A root that is not a
      // MaterialCardView throws ClassCastException here.
      MaterialCardView rlMainContestNew = (MaterialCardView) rootView;

      id = R.id.txt_contest_finish_tag_new;
      TextView txtContestFinishTagNew = ViewBindings.findChildViewById(rootView, id);
      if (txtContestFinishTagNew == null) {
        break missingId;
      }

      id = R.id.txt_contest_name_new;
      TextView txtContestNameNew = ViewBindings.findChildViewById(rootView, id);
      if (txtContestNameNew == null) {
        break missingId;
      }

      return new AdapterContestListNewBinding((MaterialCardView) rootView, imgContestNew,
          rlMainContestNew, txtContestFinishTagNew, txtContestNameNew);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
