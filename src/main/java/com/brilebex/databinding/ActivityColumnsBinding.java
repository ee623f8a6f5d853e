/*
 * Binds the views of the activity_columns layout to typed fields: two TextViews used as buttons, a
 * RecyclerView and an empty-state TextView. The inflate methods build the tree and pass its root
 * to bind. bind resolves each id in a fixed order and builds the binding only when all four views
 * exist; otherwise it throws and names the first id it could not find. Callers reach the views
 * through the public final fields and get the top-level LinearLayoutCompat from getRoot().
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

public final class ActivityColumnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAddColumns;

  @NonNull
  public final TextView btnViewColumns;

  @NonNull
  public final RecyclerView rvColumns;

  @NonNull
  public final TextView txtEmptyColumns;

  /**
   * Reachable only through bind, which passes a non-null view for every field.
   */
  private ActivityColumnsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAddColumns, @NonNull TextView btnViewColumns,
      @NonNull RecyclerView rvColumns, @NonNull TextView txtEmptyColumns) {
    this.rootView = rootView;
    this.btnAddColumns = btnAddColumns;
    this.btnViewColumns = btnViewColumns;
    this.rvColumns = rvColumns;
    this.txtEmptyColumns = txtEmptyColumns;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the optional addView below is the only place the root
    // is attached; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null. If both btnViewColumns and
    // txtEmptyColumns are missing, the break after btnViewColumns leaves id set to
    // R.id.btnViewColumns, so only that view is reported.
    missingId: {
      id = R.id.btnAddColumns;
      TextView btnAddColumns = ViewBindings.findChildViewById(rootView, id);
      if (btnAddColumns == null) {
        break missingId;
      }

      id = R.id.btnViewColumns;
      TextView btnViewColumns = ViewBindings.findChildViewById(rootView, id);
      if (btnViewColumns == null) {
        break missingId;
      }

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

      return new ActivityColumnsBinding((LinearLayoutCompat) rootView, btnAddColumns, btnViewColumns,
          rvColumns, txtEmptyColumns);
    }
    // getResourceName gives the id in package:type/entry form, so a missing rvColumns produces a
    // message ending in "id/rvColumns".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
