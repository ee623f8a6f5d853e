/*
 * Binds the dialog_edit_comment layout to its RelativeLayout root and three children:
 * AppCompatButtons at close_review and submit_review and a CustomEditText at edt_edit_comment.
 * inflate creates the tree and sends the root to bind, which finds the three views in order and
 * only then constructs the binding. A missing view ends in an exception naming its id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.libizo.CustomEditText;
import com.brilebex.R;

public final class DialogEditCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton closeReview;

  @NonNull
  public final CustomEditText edtEditComment;

  @NonNull
  public final AppCompatButton submitReview;

  private DialogEditCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton closeReview, @NonNull CustomEditText edtEditComment,
      @NonNull AppCompatButton submitReview) {
    this.rootView = rootView;
    this.closeReview = closeReview;
    this.edtEditComment = edtEditComment;
    this.submitReview = submitReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; adding to parent happens below and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Lookup order is close_review, edt_edit_comment, submit_review; with both buttons missing,
      // the error names close_review because the search stops at the first null.
      id = R.id.close_review;
      AppCompatButton closeReview = ViewBindings.findChildViewById(rootView, id);
      if (closeReview == null) {
        break missingId;
      }

      id = R.id.edt_edit_comment;
      CustomEditText edtEditComment = ViewBindings.findChildViewById(rootView, id);
      if (edtEditComment == null) {
        break missingId;
      }

      id = R.id.submit_review;
      AppCompatButton submitReview = ViewBindings.findChildViewById(rootView, id);
      if (submitReview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogEditCommentBinding((RelativeLayout) rootView, closeReview, edtEditComment,
          submitReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
