/*
 * Binds the adapter_book_chapters layout: a LinearLayout root that also serves as the container
 * field, plus a bookmark image and a chapter text view. The inflate overloads create the tree and
 * pass its root to bind, which fills the fields or throws naming the first missing id.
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

public final class AdapterBookChaptersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final LinearLayout llAdapterContainer;

  @NonNull
  public final AppCompatTextView txtBookChapter;

  private AdapterBookChaptersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBookmark, @NonNull LinearLayout llAdapterContainer,
      @NonNull AppCompatTextView txtBookChapter) {
    this.rootView = rootView;
    this.imgBookmark = imgBookmark;
    this.llAdapterContainer = llAdapterContainer;
    this.txtBookChapter = txtBookChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand gives the root the parent's
    // layout params while leaving attaching to the caller. Passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_book_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookChaptersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by an id lookup. So
      // llAdapterContainer and getRoot() return the same object, and no missing-id check applies
      // to it.
      LinearLayout llAdapterContainer = (LinearLayout) rootView;

      id = R.id.txt_book_chapter;
      AppCompatTextView txtBookChapter = ViewBindings.findChildViewById(rootView, id);
      if (txtBookChapter == null) {
        break missingId;
      }

      return new AdapterBookChaptersBinding((LinearLayout) rootView, imgBookmark,
          llAdapterContainer, txtBookChapter);
    }
    // Reached only by a break, with id holding the first id not found. For example, if
    // img_bookmark is found but txt_book_chapter is not, the message names txt_book_chapter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
