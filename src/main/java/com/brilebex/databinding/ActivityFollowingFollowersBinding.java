/*
 * Binds the following and followers layout, a RelativeLayout root holding a bottom LinearLayout
 * and a progress bar. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * looks up the two views in a fixed order. If either is missing, bind throws an exception naming
 * the first missing id, so a returned binding always has both fields set.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/** Wrapper for ActivityFollowingFollowers layout and views. */
public final class ActivityFollowingFollowersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout febBottom;

  @NonNull
  public final ProgressBar febProgressBarFollow;

  private ActivityFollowingFollowersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout febBottom, @NonNull ProgressBar febProgressBarFollow) {
    this.rootView = rootView;
    this.febBottom = febBottom;
    this.febProgressBarFollow = febProgressBarFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowingFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowingFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params while attachToParent stays false here. The view is
    // added below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_following_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowingFollowersBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup before it runs. If feb_bottom is absent, the block breaks at
    // once, febProgressBarFollow is never searched for, and the message names feb_bottom.
    int id;
    missingId: {
      id = R.id.feb_bottom;
      LinearLayout febBottom = ViewBindings.findChildViewById(rootView, id);
      if (febBottom == null) {
        break missingId;
      }

      id = R.id.febProgressBarFollow;
      ProgressBar febProgressBarFollow = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarFollow == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout for the cast.
      return new ActivityFollowingFollowersBinding((RelativeLayout) rootView, febBottom, febProgressBarFollow);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
