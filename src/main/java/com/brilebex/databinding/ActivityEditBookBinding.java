/*
 * Binds the edit book layout, whose root is a DrawerLayout, to typed fields for its two title
 * inputs, chapter controls, chapter list and labels. inflate builds the view tree and hands it to
 * bind. bind takes the root itself as the drawer, then looks up seven child views by id in order.
 * The first lookup that returns null leaves the labeled block and throws an exception naming that
 * id. A binding therefore exists only when all seven views are present.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/** Wrapper for ActivityEditBook layout and views. */
public final class ActivityEditBookBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, since bind casts the root once and passes it for both.
   */
  @NonNull
  public final DrawerLayout drawerLayoutE;

  @NonNull
  public final EditText edtBookNameE;

  @NonNull
  public final EditText edtBookNameInEngE;

  @NonNull
  public final LinearLayout llAddNewChapter;

  @NonNull
  public final LinearLayout llNewChapterInsideNew;

  @NonNull
  public final RecyclerView rvChaptersE;

  @NonNull
  public final AppCompatTextView txtBookNameE;

  @NonNull
  public final TextView txtTitleInEnglish;

  private ActivityEditBookBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutE, @NonNull EditText edtBookNameE,
      @NonNull EditText edtBookNameInEngE, @NonNull LinearLayout llAddNewChapter,
      @NonNull LinearLayout llNewChapterInsideNew, @NonNull RecyclerView rvChaptersE,
      @NonNull AppCompatTextView txtBookNameE, @NonNull TextView txtTitleInEnglish) {
    this.rootView = rootView;
    this.drawerLayoutE = drawerLayoutE;
    this.edtBookNameE = edtBookNameE;
    this.edtBookNameInEngE = edtBookNameInEngE;
    this.llAddNewChapter = llAddNewChapter;
    this.llNewChapterInsideNew = llNewChapterInsideNew;
    this.rvChaptersE = rvChaptersE;
    this.txtBookNameE = txtBookNameE;
    this.txtTitleInEnglish = txtTitleInEnglish;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is attached by addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBookBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if txtBookNameE is absent, the five
    // lookups before it succeed, id stays at R.id.txtBookNameE, and the message names that
    // resource.
    int id;
    missingId: {
      // The drawer is the root, not a child, so it needs no lookup. A root of another type throws
      // ClassCastException here, before any child is searched.
      DrawerLayout drawerLayoutE = (DrawerLayout) rootView;

      id = R.id.edtBookNameE;
      EditText edtBookNameE = ViewBindings.findChildViewById(rootView, id);
      if (edtBookNameE == null) {
        break missingId;
      }

      id = R.id.edtBookNameInEngE;
      EditText edtBookNameInEngE = ViewBindings.findChildViewById(rootView, id);
      if (edtBookNameInEngE == null) {
        break missingId;
      }

      // The layout must use the resource name ll_add_new_chapter for this view, even though the
      // field is llAddNewChapter.
      id = R.id.ll_add_new_chapter;
      LinearLayout llAddNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewChapter == null) {
        break missingId;
      }

      id = R.id.llNewChapterInsideNew;
      LinearLayout llNewChapterInsideNew = ViewBindings.findChildViewById(rootView, id);
      if (llNewChapterInsideNew == null) {
        break missingId;
      }

      id = R.id.rvChaptersE;
      RecyclerView rvChaptersE = ViewBindings.findChildViewById(rootView, id);
      if (rvChaptersE == null) {
        break missingId;
      }

      id = R.id.txtBookNameE;
      AppCompatTextView txtBookNameE = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNameE == null) {
        break missingId;
      }

      id = R.id.txtTitleInEnglish;
      TextView txtTitleInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInEnglish == null) {
        break missingId;
      }

      return new ActivityEditBookBinding((DrawerLayout) rootView, drawerLayoutE, edtBookNameE,
          edtBookNameInEngE, llAddNewChapter, llNewChapterInsideNew, rvChaptersE, txtBookNameE,
          txtTitleInEnglish);
    }
    // Reached only through a break; the id still holding the failed lookup is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
