/*
 * Gives typed access to the eleven required child views of the draft book front layout, whose root
 * is a RelativeLayout. inflate builds the view tree and passes it to bind. bind looks each view up
 * by id, in a fixed order, inside a labeled block. The first lookup that finds nothing breaks out
 * of the block to throw an exception naming that id. The binding is built only when all eleven
 * lookups succeed, so every public field is non-null.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

/** Wrapper for ActivityDraftBookFront layout and views. */
public final class ActivityDraftBookFrontBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton dftAddNewChapter;

  @NonNull
  public final EditText dftContentTitle;

  @NonNull
  public final EditText dftContentTitleInEnglish;

  @NonNull
  public final AppCompatButton dftEditContent;

  @NonNull
  public final ProgressBar dftFebProgressBar;

  @NonNull
  public final LinearLayout dftLlBottom;

  @NonNull
  public final LinearLayout dftLlChapter;

  @NonNull
  public final LinearLayout dftLlEnglishTitle;

  @NonNull
  public final RelativeLayout dftRlEditContent;

  @NonNull
  public final RecyclerView dftRvChapterList;

  @NonNull
  public final AppCompatButton dftUpdateBookTitle;

  private ActivityDraftBookFrontBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton dftAddNewChapter, @NonNull EditText dftContentTitle,
      @NonNull EditText dftContentTitleInEnglish, @NonNull AppCompatButton dftEditContent,
      @NonNull ProgressBar dftFebProgressBar, @NonNull LinearLayout dftLlBottom,
      @NonNull LinearLayout dftLlChapter, @NonNull LinearLayout dftLlEnglishTitle,
      @NonNull RelativeLayout dftRlEditContent, @NonNull RecyclerView dftRvChapterList,
      @NonNull AppCompatButton dftUpdateBookTitle) {
    this.rootView = rootView;
    this.dftAddNewChapter = dftAddNewChapter;
    this.dftContentTitle = dftContentTitle;
    this.dftContentTitleInEnglish = dftContentTitleInEnglish;
    this.dftEditContent = dftEditContent;
    this.dftFebProgressBar = dftFebProgressBar;
    this.dftLlBottom = dftLlBottom;
    this.dftLlChapter = dftLlChapter;
    this.dftLlEnglishTitle = dftLlEnglishTitle;
    this.dftRlEditContent = dftRlEditContent;
    this.dftRvChapterList = dftRvChapterList;
    this.dftUpdateBookTitle = dftUpdateBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftBookFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftBookFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from it
    // without attaching the view. The view is added only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_draft_book_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftBookFrontBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every break jumps past the return to the throw after the block. For example, if the layout
    // lacks dftEditContent, the first three lookups succeed and id is left at R.id.dftEditContent.
    // The exception then names that resource, and the views after it are never looked up.
    missingId: {
      id = R.id.dftAddNewChapter;
      AppCompatButton dftAddNewChapter = ViewBindings.findChildViewById(rootView, id);
      if (dftAddNewChapter == null) {
        break missingId;
      }

      id = R.id.dftContentTitle;
      EditText dftContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dftContentTitle == null) {
        break missingId;
      }

      id = R.id.dftContentTitleInEnglish;
      EditText dftContentTitleInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (dftContentTitleInEnglish == null) {
        break missingId;
      }

      id = R.id.dftEditContent;
      AppCompatButton dftEditContent = ViewBindings.findChildViewById(rootView, id);
      if (dftEditContent == null) {
        break missingId;
      }

      id = R.id.dftFebProgressBar;
      ProgressBar dftFebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dftFebProgressBar == null) {
        break missingId;
      }

      // The layout must declare this view under the resource name dft_ll_bottom; the field name
      // dftLlBottom differs from it.
      id = R.id.dft_ll_bottom;
      LinearLayout dftLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (dftLlBottom == null) {
        break missingId;
      }

      id = R.id.dftLlChapter;
      LinearLayout dftLlChapter = ViewBindings.findChildViewById(rootView, id);
      if (dftLlChapter == null) {
        break missingId;
      }

      id = R.id.dftLlEnglishTitle;
      LinearLayout dftLlEnglishTitle = ViewBindings.findChildViewById(rootView, id);
      if (dftLlEnglishTitle == null) {
        break missingId;
      }

      id = R.id.dftRlEditContent;
      RelativeLayout dftRlEditContent = ViewBindings.findChildViewById(rootView, id);
      if (dftRlEditContent == null) {
        break missingId;
      }

      id = R.id.dftRvChapterList;
      RecyclerView dftRvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (dftRvChapterList == null) {
        break missingId;
      }

      id = R.id.dftUpdateBookTitle;
      AppCompatButton dftUpdateBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (dftUpdateBookTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the layout root to be a
      // RelativeLayout, or it throws ClassCastException even after every lookup succeeded.
      return new ActivityDraftBookFrontBinding((RelativeLayout) rootView, dftAddNewChapter,
          dftContentTitle, dftContentTitleInEnglish, dftEditContent, dftFebProgressBar,
          dftLlBottom, dftLlChapter, dftLlEnglishTitle, dftRlEditContent, dftRvChapterList,
          dftUpdateBookTitle);
    }
    // Reached only through a break. getResourceName converts the id left in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
