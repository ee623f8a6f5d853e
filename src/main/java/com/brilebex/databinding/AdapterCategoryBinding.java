/*
 * Binds the adapter_category layout: a FrameLayout root that is also exposed as rlMainCat, an
 * image, and a category name text view. inflate delegates to bind, which throws naming the first
 * id it cannot find.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCategories;

  /**
   * Same object as rootView, since bind sets it by casting the root rather than by an id lookup.
   * So it can never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout rlMainCat;

  @NonNull
  public final TextView txtCategoryName;

  private AdapterCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCategories,
      @NonNull FrameLayout rlMainCat, @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.imgCategories = imgCategories;
    this.rlMainCat = rlMainCat;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the FrameLayout root. Attaching happens below only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only img_categories and txt_category_name are searched. A missing one jumps past the return
    // with its id kept for the message.
    missingId: {
      id = R.id.img_categories;
      ImageView imgCategories = ViewBindings.findChildViewById(rootView, id);
      if (imgCategories == null) {
        break missingId;
      }

      FrameLayout rlMainCat = (FrameLayout) rootView;

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      return new AdapterCategoryBinding((FrameLayout) rootView, imgCategories, rlMainCat,
          txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
