/*
 * Holds references to the views of the app_bar_for_edit_book layout: a CoordinatorLayout root with
 * a rich-text editor, its formatting toolbar, a chapter name field, a word count label and
 * surrounding bars. inflate builds the view tree and passes its root to bind, which looks up all
 * seven children in a fixed order and constructs the binding only when every one is present.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.brilebex.R;

public final class AppBarForEditBookBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AREditText arEditText;

  @NonNull
  public final ARE_ToolbarDefault areToolbar;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final EditText edtChapterName;

  @NonNull
  public final LinearLayout llNewChapterInside;

  @NonNull
  public final Toolbar toolbarE;

  @NonNull
  public final TextView txtCountWord;

  private AppBarForEditBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AREditText arEditText, @NonNull ARE_ToolbarDefault areToolbar,
      @NonNull LinearLayout bottombar, @NonNull EditText edtChapterName,
      @NonNull LinearLayout llNewChapterInside, @NonNull Toolbar toolbarE,
      @NonNull TextView txtCountWord) {
    this.rootView = rootView;
    this.arEditText = arEditText;
    this.areToolbar = areToolbar;
    this.bottombar = bottombar;
    this.edtChapterName = edtChapterName;
    this.llNewChapterInside = llNewChapterInside;
    this.toolbarE = toolbarE;
    this.txtCountWord = txtCountWord;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarForEditBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarForEditBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root rather than parent, so bind always
    // receives the CoordinatorLayout; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.app_bar_for_edit_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarForEditBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arEdit_text;
      // Each typed assignment casts the found view, so a view with this id but an unrelated class
      // fails with ClassCastException rather than with the missing-view exception.
      AREditText arEditText = ViewBindings.findChildViewById(rootView, id);
      if (arEditText == null) {
        break missingId;
      }

      id = R.id.are_toolbar;
      ARE_ToolbarDefault areToolbar = ViewBindings.findChildViewById(rootView, id);
      if (areToolbar == null) {
        break missingId;
      }

      id = R.id.bottombar;
      LinearLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.edt_chapter_name;
      EditText edtChapterName = ViewBindings.findChildViewById(rootView, id);
      if (edtChapterName == null) {
        break missingId;
      }

      id = R.id.ll_new_chapter_inside;
      LinearLayout llNewChapterInside = ViewBindings.findChildViewById(rootView, id);
      if (llNewChapterInside == null) {
        break missingId;
      }

      id = R.id.toolbar_e;
      Toolbar toolbarE = ViewBindings.findChildViewById(rootView, id);
      if (toolbarE == null) {
        break missingId;
      }

      id = R.id.txt_count_word;
      TextView txtCountWord = ViewBindings.findChildViewById(rootView, id);
      if (txtCountWord == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out; the root cast requires the layout's
      // top view to be a CoordinatorLayout.
      return new AppBarForEditBookBinding((CoordinatorLayout) rootView, arEditText, areToolbar,
          bottombar, edtChapterName, llNewChapterInside, toolbarE, txtCountWord);
    }
    // id still holds the first lookup that came back null, so for a layout lacking are_toolbar the
    // message ends with the entry name are_toolbar, in the package:type/entry form getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
