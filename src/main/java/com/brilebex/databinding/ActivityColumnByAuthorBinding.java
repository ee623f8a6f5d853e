/*
 * Binds the views of the activity_column_by_author layout to typed fields. Either inflate method
 * builds the view tree from that layout and hands its root to bind. bind looks up the RecyclerView
 * and the empty-state TextView by id and returns an instance only once both are found. Callers
 * then read rvColumns and txtEmptyColumns directly and show the tree through getRoot().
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

public final class ActivityColumnByAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvColumns;

  @NonNull
  public final TextView txtEmptyColumns;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that was
   * actually found in the tree.
   */
  private ActivityColumnByAuthorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvColumns, @NonNull TextView txtEmptyColumns) {
    this.rootView = rootView;
    this.rvColumns = rvColumns;
    this.txtEmptyColumns = txtEmptyColumns;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnByAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnByAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root while the attaching is left to the next step; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_column_by_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnByAuthorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvColumns;
      RecyclerView rvColumns = ViewBindings.findChildViewById(rootView, id);
      if (rvColumns == null) {
        break missingId;
      }

      id = R.id.txtEmptyColumns;
      TextView txtEmptyColumns = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyColumns == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayoutCompat, and it runs only
      // after both children were found.
      return new ActivityColumnByAuthorBinding((LinearLayoutCompat) rootView, rvColumns,
          txtEmptyColumns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
