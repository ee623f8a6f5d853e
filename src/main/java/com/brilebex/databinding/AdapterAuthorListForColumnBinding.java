/*
 * Binds the adapter_author_list_for_column layout, whose root is a MaterialCardView, to a round
 * image view and a text view. inflate builds the tree and passes it to bind, which finds the two
 * children by ID and casts the root. The root is stored both as rootView and as cvMainAuthorList.
 * A missing child makes bind throw, naming that ID.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterAuthorListForColumnBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A CircleImageView from the hdodenhof library; a view of another class at this ID fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView authorImageList;

  @NonNull
  public final TextView authorNameList;

  /**
   * The root card itself, not a child.
   */
  @NonNull
  public final MaterialCardView cvMainAuthorList;

  private AdapterAuthorListForColumnBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView authorImageList, @NonNull TextView authorNameList,
      @NonNull MaterialCardView cvMainAuthorList) {
    this.rootView = rootView;
    this.authorImageList = authorImageList;
    this.authorNameList = authorNameList;
    this.cvMainAuthorList = cvMainAuthorList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuthorListForColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthorListForColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_author_list_for_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthorListForColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first null; id keeps that ID for the message.
      id = R.id.authorImageList;
      CircleImageView authorImageList = ViewBindings.findChildViewById(rootView, id);
      if (authorImageList == null) {
        break missingId;
      }

      id = R.id.authorNameList;
      TextView authorNameList = ViewBindings.findChildViewById(rootView, id);
      if (authorNameList == null) {
        break missingId;
      }

      // Cast after both lookups; a root that is not a MaterialCardView throws ClassCastException
      // here.
      MaterialCardView cvMainAuthorList = (MaterialCardView) rootView;

      return new AdapterAuthorListForColumnBinding((MaterialCardView) rootView, authorImageList,
          authorNameList, cvMainAuthorList);
    }
    // Reports the first missing ID in lookup order by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
