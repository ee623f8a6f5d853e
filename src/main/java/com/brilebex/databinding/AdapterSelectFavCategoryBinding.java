/*
 * Binds the adapter_select_fav_category layout: a FrameLayout root with three required children,
 * an ImageView, a Switch and a TextView. inflate builds the tree and passes its root to bind. bind
 * finds each child, casts the root after all lookups succeed and hands everything to the private
 * constructor. The first child not found ends bind with a NullPointerException naming its id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterSelectFavCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCategoriesFav;

  @NonNull
  public final Switch switchSelected;

  @NonNull
  public final TextView txtCategoryNameFav;

  /**
   * Reached only from bind, so each field is non-null once an instance exists.
   */
  private AdapterSelectFavCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCategoriesFav, @NonNull Switch switchSelected,
      @NonNull TextView txtCategoryNameFav) {
    this.rootView = rootView;
    this.imgCategoriesFav = imgCategoriesFav;
    this.switchSelected = switchSelected;
    this.txtCategoryNameFav = txtCategoryNameFav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectFavCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectFavCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is attached later by
    // addView, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_fav_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectFavCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.img_categories_fav;
      ImageView imgCategoriesFav = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoriesFav == null) {
        break missingId;
      }

      id = R.id.switch_selected;
      Switch switchSelected = ViewBindings.findChildViewById(rootView, id);
      if (switchSelected == null) {
        break missingId;
      }

      id = R.id.txt_category_name_fav;
      TextView txtCategoryNameFav = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryNameFav == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all three
      // children were found.
      return new AdapterSelectFavCategoryBinding((FrameLayout) rootView, imgCategoriesFav,
          switchSelected, txtCategoryNameFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
