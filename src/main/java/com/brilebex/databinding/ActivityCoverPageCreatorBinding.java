/*
 * Binds the activity_cover_page_creator layout to typed fields: two EditTexts for input, two
 * TextViews, three ImageViews and two LinearLayouts under a RelativeLayout root. inflate builds
 * the tree from that layout and passes the root to bind. bind resolves the nine ids in a fixed
 * order and constructs the binding only when every lookup succeeds. The first missing id is
 * converted to its resource name and thrown inside a NullPointerException, so a returned binding
 * has no null fields.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityCoverPageCreatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id cvMain must be a LinearLayout or a subclass, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvMain;

  @NonNull
  public final EditText editAuthorName;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView imgEbookCover;

  @NonNull
  public final ImageView imgUploadCover;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * saveCover is an ImageView in this layout, not a Button; click handling set on it works through
   * the View API.
   */
  @NonNull
  public final ImageView saveCover;

  @NonNull
  public final TextView txtEbookAuthorName;

  @NonNull
  public final TextView txtEbookTitle;

  /**
   * Private; bind passes the root and the nine found views in field order.
   */
  private ActivityCoverPageCreatorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cvMain, @NonNull EditText editAuthorName, @NonNull EditText editTitle,
      @NonNull ImageView imgEbookCover, @NonNull ImageView imgUploadCover,
      @NonNull LinearLayout llBottom, @NonNull ImageView saveCover,
      @NonNull TextView txtEbookAuthorName, @NonNull TextView txtEbookTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.editAuthorName = editAuthorName;
    this.editTitle = editTitle;
    this.imgEbookCover = imgEbookCover;
    this.imgUploadCover = imgUploadCover;
    this.llBottom = llBottom;
    this.saveCover = saveCover;
    this.txtEbookAuthorName = txtEbookAuthorName;
    this.txtEbookTitle = txtEbookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverPageCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so layout params from a container are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverPageCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cover_page_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverPageCreatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Nine lookups in field order stop at the first null. If img_upload_cover and save_cover are
    // both missing, id still holds R.id.img_upload_cover at the break, so only that id is
    // reported.
    missingId: {
      id = R.id.cvMain;
      LinearLayout cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      // Underscored resource ids map to camel-case fields, e.g. edit_author_name fills
      // editAuthorName.
      id = R.id.edit_author_name;
      EditText editAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (editAuthorName == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.img_ebook_cover;
      ImageView imgEbookCover = ViewBindings.findChildViewById(rootView, id);
      if (imgEbookCover == null) {
        break missingId;
      }

      id = R.id.img_upload_cover;
      ImageView imgUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.save_cover;
      ImageView saveCover = ViewBindings.findChildViewById(rootView, id);
      if (saveCover == null) {
        break missingId;
      }

      id = R.id.txt_ebook_author_name;
      TextView txtEbookAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookAuthorName == null) {
        break missingId;
      }

      id = R.id.txt_ebook_title;
      TextView txtEbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; it runs only after all nine
      // children were found.
      return new ActivityCoverPageCreatorBinding((RelativeLayout) rootView, cvMain, editAuthorName,
          editTitle, imgEbookCover, imgUploadCover, llBottom, saveCover, txtEbookAuthorName,
          txtEbookTitle);
    }
    // getResourceName yields package:type/entry, so a missing save_cover gives a message ending in
    // "id/save_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
