/*
 * Binds the adapter_quotes_tags layout, whose CardView root is exposed twice, through getRoot and
 * as cvTags, next to one required TextView, qTahsNames.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterQuotesTagsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvTags;

  @NonNull
  public final TextView qTahsNames;

  private AdapterQuotesTagsBinding(@NonNull CardView rootView, @NonNull CardView cvTags,
      @NonNull TextView qTahsNames) {
    this.rootView = rootView;
    this.cvTags = cvTags;
    this.qTahsNames = qTahsNames;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuotesTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuotesTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_quotes_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup searches only beneath the root, so the root itself is taken by cast rather than
   * found by id. cvTags and the root are the same object, so a change made through one shows in
   * the other.
   */
  @NonNull
  public static AdapterQuotesTagsBinding bind(@NonNull View rootView) {
    // The root card doubles as cvTags; the remaining child is looked up and reported if missing.
    CardView cvTags = (CardView) rootView;

    // The cast above runs before any lookup, so a root that is not a CardView throws
    // ClassCastException before a missing qTahsNames could be reported.
    int id;
    missingId: {
      id = R.id.q_tahs_names;
      TextView qTahsNames = ViewBindings.findChildViewById(rootView, id);
      if (qTahsNames == null) {
        break missingId;
      }

      return new AdapterQuotesTagsBinding((CardView) rootView, cvTags, qTahsNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
