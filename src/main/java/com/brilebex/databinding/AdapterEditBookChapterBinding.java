/*
 * Gives typed access to the views of the adapter_edit_book_chapter layout, whose root must be a
 * LinearLayout. inflate creates the layout and hands its root to bind. bind finds the delete
 * image, the inner ll_main layout and the chapter text by id, and uses the root itself as
 * llAdapterContainer. A NullPointerException names the first id not found.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterEditBookChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Set from the root in bind, so it is the same object getRoot returns, unlike llMain, which is a
   * looked-up child.
   */
  @NonNull
  public final LinearLayout llAdapterContainer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView txtBookChapterE;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private AdapterEditBookChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llAdapterContainer,
      @NonNull LinearLayout llMain, @NonNull AppCompatTextView txtBookChapterE) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.llAdapterContainer = llAdapterContainer;
    this.llMain = llMain;
    this.txtBookChapterE = txtBookChapterE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEditBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEditBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. Attaching, if requested,
    // follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_edit_book_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEditBookChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing img_delete is reported before the
      // root's type is ever checked.
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The root view becomes llAdapterContainer with no lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llAdapterContainer = (LinearLayout) rootView;

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt_BookChapterE;
      // The assignment casts to AppCompatTextView, so the view under this id must be that class or
      // a subclass.
      AppCompatTextView txtBookChapterE = ViewBindings.findChildViewById(rootView, id);
      if (txtBookChapterE == null) {
        break missingId;
      }

      return new AdapterEditBookChapterBinding((LinearLayout) rootView, imgDelete,
          llAdapterContainer, llMain, txtBookChapterE);
    }
    // Gives the resource name of the first id that failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
