/*
 * Keeps the views of the activity_view_all_reviews layout together: a LinearLayoutCompat root, a
 * RecyclerView and a TextView. bind looks up both children by id and builds the object. The two
 * inflate methods only produce a view tree and pass it to bind.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityViewAllReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvRatingReview;

  @NonNull
  public final TextView txtEmpty;

  private ActivityViewAllReviewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvRatingReview, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.rvRatingReview = rvRatingReview;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, narrowing the View return type of the
    // ViewBinding interface so callers get the concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityViewAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_all_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_rating_review;
      // A null here, or for txt_empty below, jumps to the throw. For example, a layout lacking
      // txt_empty yields a message ending in id/txt_empty.
      RecyclerView rvRatingReview = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingReview == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws before any binding is returned.
      return new ActivityViewAllReviewsBinding((LinearLayoutCompat) rootView, rvRatingReview,
          txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
