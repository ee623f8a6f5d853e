/*
 * Wraps the activity_view_book_by_content layout with typed references to its RelativeLayout root,
 * a LinearLayout, a ProgressBar and a RecyclerView. All three children are required. bind resolves
 * them in that order and either returns a fully populated binding or throws, naming the first
 * absent one. Both inflate overloads end in bind, so an inflated tree gets the same check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityViewBookByContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout febBottom;

  @NonNull
  public final ProgressBar febProgressBarBooks;

  @NonNull
  public final RecyclerView rvViewAllBook;

  private ActivityViewBookByContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout febBottom, @NonNull ProgressBar febProgressBarBooks,
      @NonNull RecyclerView rvViewAllBook) {
    this.rootView = rootView;
    this.febBottom = febBottom;
    this.febProgressBarBooks = febProgressBarBooks;
    this.rvViewAllBook = rvViewAllBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBookByContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does no attaching, so the root comes back without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBookByContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_book_by_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBookByContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.feb_bottom;
      // For example, if feb_bottom is present but feb_progress_bar_books is not, the second check
      // breaks with id set to feb_progress_bar_books, and rv_view_all_book is never looked up.
      LinearLayout febBottom = ViewBindings.findChildViewById(rootView, id);
      if (febBottom == null) {
        break missingId;
      }

      id = R.id.feb_progress_bar_books;
      ProgressBar febProgressBarBooks = ViewBindings.findChildViewById(rootView, id);
      if (febProgressBarBooks == null) {
        break missingId;
      }

      id = R.id.rv_view_all_book;
      RecyclerView rvViewAllBook = ViewBindings.findChildViewById(rootView, id);
      if (rvViewAllBook == null) {
        break missingId;
      }

      // The binding is constructed only after every lookup returned non-null, matching the NonNull
      // annotations on the fields.
      return new ActivityViewBookByContentBinding((RelativeLayout) rootView, febBottom,
          febProgressBarBooks, rvViewAllBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException that carries the resource name rather than the raw int
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
