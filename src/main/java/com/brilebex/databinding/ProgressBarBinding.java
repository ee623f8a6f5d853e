/*
 * Wraps the progress_bar layout in typed view references. inflate builds the view tree and passes
 * its root to bind, which resolves the card, title and dot progress bar by id and throws on the
 * first one missing. cpBgView is not looked up: it is the root view itself, so cpBgView and
 * getRoot() return the same object.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;
import com.brilebex.brilebex.BrilebexDotProgressBar;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cpBgView;

  @NonNull
  public final CardView cpCardview;

  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final BrilebexDotProgressBar brilebexDotProgressbar;

  private ProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cpBgView, @NonNull CardView cpCardview,
      @NonNull TextView cpTitle, @NonNull BrilebexDotProgressBar brilebexDotProgressbar) {
    this.rootView = rootView;
    this.cpBgView = cpBgView;
    this.cpCardview = cpCardview;
    this.cpTitle = cpTitle;
    this.brilebexDotProgressbar = brilebexDotProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a given parent only
    // supplies layout parameters. When attachToParent is true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken by casting rootView instead of by id, so it can never be reported missing. A root
      // that is not a ConstraintLayout throws ClassCastException here before any lookup runs.
      ConstraintLayout cpBgView = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it identifies the absent view.
      // Lookups run card, title, progress bar, and only the first absent one is named.
      id = R.id.cp_cardview;
      CardView cpCardview = ViewBindings.findChildViewById(rootView, id);
      if (cpCardview == null) {
        break missingId;
      }

      id = R.id.cp_title;
      TextView cpTitle = ViewBindings.findChildViewById(rootView, id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.brilebex_dot_progressbar;
      BrilebexDotProgressBar brilebexDotProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (brilebexDotProgressbar == null) {
        break missingId;
      }

      // Receives the same cast root twice, once as rootView and once as cpBgView.
      return new ProgressBarBinding((ConstraintLayout) rootView, cpBgView, cpCardview, cpTitle,
          brilebexDotProgressbar);
    }
    // Only reached through a break; the exception message carries the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
