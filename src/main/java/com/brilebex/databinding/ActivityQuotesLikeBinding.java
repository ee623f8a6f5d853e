/*
 * Inflates the activity_quotes_like layout and keeps its RelativeLayout root plus five child views
 * in final fields. inflate hands the root to bind, which checks the ids in order and builds the
 * binding only when all five are present. A missing id makes bind throw with that id's resource
 * name, so no field is ever null.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityQuotesLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar febProgressBarLikes;

  @NonNull
  public final ProgressBar febProgressBarLikesMain;

  @NonNull
  public final LinearLayout llLikeBottom;

  @NonNull
  public final RecyclerView rvQuotesLike;

  @NonNull
  public final TextView txtEmptyQuotesLike;

  /**
   * Private; reached only from bind after all five lookups succeed.
   */
  private ActivityQuotesLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar febProgressBarLikes, @NonNull ProgressBar febProgressBarLikesMain,
      @NonNull LinearLayout llLikeBottom, @NonNull RecyclerView rvQuotesLike,
      @NonNull TextView txtEmptyQuotesLike) {
    this.rootView = rootView;
    this.febProgressBarLikes = febProgressBarLikes;
    this.febProgressBarLikesMain = febProgressBarLikesMain;
    this.llLikeBottom = llLikeBottom;
    this.rvQuotesLike = rvQuotesLike;
    this.txtEmptyQuotesLike = txtEmptyQuotesLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotesLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotesLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; attach is false so the returned view is the layout
    // root that bind searches.
    View root = inflater.inflate(R.layout.activity_quotes_like, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotesLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from here carries the failing id down to the throw.
    missingId: {
      // Example: if ll_like_bottom is missing, the two progress bar lookups pass, id then holds
      // ll_like_bottom's id, and the last two lookups never run.
      id = R.id.feb_progress_bar_likes;
      ProgressBar febProgressBarLikes = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarLikes == null) {
        break missingId;
      }

      id = R.id.feb_progress_bar_likes_main;
      ProgressBar febProgressBarLikesMain = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarLikesMain == null) {
        break missingId;
      }

      id = R.id.ll_like_bottom;
      LinearLayout llLikeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLikeBottom == null) {
        break missingId;
      }

      id = R.id.rv_quotes_like;
      RecyclerView rvQuotesLike = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotesLike == null) {
        break missingId;
      }

      id = R.id.txt_empty_quotes_like;
      TextView txtEmptyQuotesLike = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyQuotesLike == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityQuotesLikeBinding((RelativeLayout) rootView, febProgressBarLikes,
          febProgressBarLikesMain, llLikeBottom, rvQuotesLike, txtEmptyQuotesLike);
    }
    // Turns the int id into a readable name, e.g. one ending in id/ll_like_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
