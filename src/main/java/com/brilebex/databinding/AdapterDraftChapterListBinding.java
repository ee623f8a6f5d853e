/*
 * Binds the draft chapter row layout R.layout.adapter_draft_chapter_list to typed fields: a
 * TextView, three ImageViews, a LinearLayout, a plain View and the CardView. Both inflate
 * overloads end in bind, which reuses the CardView root as dftCvContainer and looks up six
 * children under it. The instance is built only when every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterDraftChapterListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dftChapterTitle;

  @NonNull
  public final CardView dftCvContainer;

  @NonNull
  public final ImageView dftDeleteChapter;

  @NonNull
  public final ImageView dftEditChapter;

  @NonNull
  public final LinearLayout dftLlDelete;

  @NonNull
  public final ImageView dftViewChapter;

  /**
   * Declared as a plain View, so a view of any class carrying the vertical_view id satisfies the
   * lookup.
   */
  @NonNull
  public final View verticalView;

  private AdapterDraftChapterListBinding(@NonNull CardView rootView,
      @NonNull TextView dftChapterTitle, @NonNull CardView dftCvContainer,
      @NonNull ImageView dftDeleteChapter, @NonNull ImageView dftEditChapter,
      @NonNull LinearLayout dftLlDelete, @NonNull ImageView dftViewChapter,
      @NonNull View verticalView) {
    this.rootView = rootView;
    this.dftChapterTitle = dftChapterTitle;
    this.dftCvContainer = dftCvContainer;
    this.dftDeleteChapter = dftDeleteChapter;
    this.dftEditChapter = dftEditChapter;
    this.dftLlDelete = dftLlDelete;
    this.dftViewChapter = dftViewChapter;
    this.verticalView = verticalView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDraftChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDraftChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only sizes layout params. With attachToParent true, the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.adapter_draft_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDraftChapterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dft_chapter_title;
      TextView dftChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dftChapterTitle == null) {
        break missingId;
      }

      // Not looked up: the root card doubles as the container field, so getRoot() and
      // dftCvContainer return the same view. A root that is not a CardView throws
      // ClassCastException.
      CardView dftCvContainer = (CardView) rootView;

      // Each typed lookup also needs the found view to match its declared type. For example,
      // dft_delete_chapter placed on a TextView instead of an ImageView throws ClassCastException
      // at this assignment.
      id = R.id.dft_delete_chapter;
      ImageView dftDeleteChapter = ViewBindings.findChildViewById(rootView, id);
      if (dftDeleteChapter == null) {
        break missingId;
      }

      id = R.id.dft_edit_chapter;
      ImageView dftEditChapter = ViewBindings.findChildViewById(rootView, id);
      if (dftEditChapter == null) {
        break missingId;
      }

      id = R.id.dft_ll_delete;
      LinearLayout dftLlDelete = ViewBindings.findChildViewById(rootView, id);
      if (dftLlDelete == null) {
        break missingId;
      }

      id = R.id.dft_view_chapter;
      ImageView dftViewChapter = ViewBindings.findChildViewById(rootView, id);
      if (dftViewChapter == null) {
        break missingId;
      }

      // Example: when only vertical_view is missing, the five earlier lookups succeed, id ends as
      // R.id.vertical_view, and that name is thrown.
      id = R.id.vertical_view;
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      return new AdapterDraftChapterListBinding((CardView) rootView, dftChapterTitle,
          dftCvContainer, dftDeleteChapter, dftEditChapter, dftLlDelete, dftViewChapter,
          verticalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
