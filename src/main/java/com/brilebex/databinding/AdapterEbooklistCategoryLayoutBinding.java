/*
 * Gives typed access to the views of the adapter_ebooklist_category_layout layout. inflate creates
 * the layout and passes its root to bind. bind takes the root LinearLayout as ebdLlCategory, then
 * finds the category name text, a RecyclerView and a view-more image by id, throwing a
 * NullPointerException that names the first one missing.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterEbooklistCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, set by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ebdLlCategory;

  @NonNull
  public final TextView eblaCategoryName;

  @NonNull
  public final RecyclerView eblaRecyclerView;

  @NonNull
  public final ImageView eblaViewMore;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private AdapterEbooklistCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ebdLlCategory, @NonNull TextView eblaCategoryName,
      @NonNull RecyclerView eblaRecyclerView, @NonNull ImageView eblaViewMore) {
    this.rootView = rootView;
    this.ebdLlCategory = ebdLlCategory;
    this.eblaCategoryName = eblaCategoryName;
    this.eblaRecyclerView = eblaRecyclerView;
    this.eblaViewMore = eblaViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEbooklistCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEbooklistCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. The parent only
    // supplies layout params until it is attached by hand.
    View root = inflater.inflate(R.layout.adapter_ebooklist_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEbooklistCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check.
      LinearLayout ebdLlCategory = (LinearLayout) rootView;

      id = R.id.eblaCategoryName;
      TextView eblaCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (eblaCategoryName == null) {
        break missingId;
      }

      id = R.id.eblaRecyclerView;
      // The RecyclerView is returned as found; this class sets neither its adapter nor its layout
      // manager.
      RecyclerView eblaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eblaRecyclerView == null) {
        break missingId;
      }

      id = R.id.eblaViewMore;
      ImageView eblaViewMore = ViewBindings.findChildViewById(rootView, id);
      if (eblaViewMore == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new AdapterEbooklistCategoryLayoutBinding((LinearLayout) rootView, ebdLlCategory,
          eblaCategoryName, eblaRecyclerView, eblaViewMore);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
