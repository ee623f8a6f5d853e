/*
 * Binds the eight named views of the activity_writing_book layout, which sit under a
 * RelativeLayout root. They include an editor and a toolbar from the com.chinalwb.are library, two
 * buttons, an EditText, two LinearLayouts and a TextView. The inflate overloads create the tree
 * and route it through bind. bind resolves every view by id in a fixed order and throws a
 * NullPointerException with the resource name of the first absent one. The instance only holds the
 * view references and keeps no other state.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.brilebex.R;

public final class ActivityWritingBookBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AREditText arEditTextWrite;

  @NonNull
  public final ARE_ToolbarDefault areToolbarWrite;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final AppCompatButton dftAddNewChapterNew;

  @NonNull
  public final AppCompatButton dftUpdateBookTitleNew;

  @NonNull
  public final EditText edtChapterNameWrite;

  @NonNull
  public final LinearLayout llNewChapter;

  @NonNull
  public final TextView txtCountWordWrite;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ActivityWritingBookBinding(@NonNull RelativeLayout rootView,
      @NonNull AREditText arEditTextWrite, @NonNull ARE_ToolbarDefault areToolbarWrite,
      @NonNull LinearLayout bottombar, @NonNull AppCompatButton dftAddNewChapterNew,
      @NonNull AppCompatButton dftUpdateBookTitleNew, @NonNull EditText edtChapterNameWrite,
      @NonNull LinearLayout llNewChapter, @NonNull TextView txtCountWordWrite) {
    this.rootView = rootView;
    this.arEditTextWrite = arEditTextWrite;
    this.areToolbarWrite = areToolbarWrite;
    this.bottombar = bottombar;
    this.dftAddNewChapterNew = dftAddNewChapterNew;
    this.dftUpdateBookTitleNew = dftUpdateBookTitleNew;
    this.edtChapterNameWrite = edtChapterNameWrite;
    this.llNewChapter = llNewChapter;
    this.txtCountWordWrite = txtCountWordWrite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the explicit addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_writing_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingBookBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Suppose bottombar were absent. id would already hold R.id.bottombar when the break fires,
    // the two earlier views having been found. getResourceName below would turn that id into the
    // package-qualified name used in the message. Lookups stop at the first miss.
    missingId: {
      id = R.id.arEditTextWrite;
      AREditText arEditTextWrite = ViewBindings.findChildViewById(rootView, id);
      if (arEditTextWrite == null) {
        break missingId;
      }

      id = R.id.areToolbarWrite;
      ARE_ToolbarDefault areToolbarWrite = ViewBindings.findChildViewById(rootView, id);
      if (areToolbarWrite == null) {
        break missingId;
      }

      id = R.id.bottombar;
      LinearLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.dftAddNewChapterNew;
      AppCompatButton dftAddNewChapterNew = ViewBindings.findChildViewById(rootView, id);
      if (dftAddNewChapterNew == null) {
        break missingId;
      }

      id = R.id.dftUpdateBookTitleNew;
      AppCompatButton dftUpdateBookTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (dftUpdateBookTitleNew == null) {
        break missingId;
      }

      id = R.id.edtChapterNameWrite;
      EditText edtChapterNameWrite = ViewBindings.findChildViewById(rootView, id);
      if (edtChapterNameWrite == null) {
        break missingId;
      }

      // The field is llNewChapter but the layout id is ll_new_chapter. Renaming either side must
      // keep this lookup in step.
      id = R.id.ll_new_chapter;
      LinearLayout llNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (llNewChapter == null) {
        break missingId;
      }

      id = R.id.txtCountWordWrite;
      TextView txtCountWordWrite = ViewBindings.findChildViewById(rootView, id);
      if (txtCountWordWrite == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast still assumes a
      // RelativeLayout.
      return new ActivityWritingBookBinding((RelativeLayout) rootView, arEditTextWrite,
          areToolbarWrite, bottombar, dftAddNewChapterNew, dftUpdateBookTitleNew,
          edtChapterNameWrite, llNewChapter, txtCountWordWrite);
    }
    // Runs only on the break path, so the message carries the readable resource name rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
