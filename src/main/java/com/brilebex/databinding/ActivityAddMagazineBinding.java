/*
 * Binds the add-magazine screen's layout to seven typed view fields so that callers skip id
 * lookups. Inflate loads R.layout.activity_add_magazine and passes the root to bind, which checks
 * every id in turn and only then calls the private constructor. A missing view aborts with an
 * exception instead of producing a partly filled object.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.libizo.CustomEditText;
import com.brilebex.R;

public final class ActivityAddMagazineBinding implements ViewBinding {
  /**
   * Holds the root that bind received after its cast, and getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPreviewMagazine;

  @NonNull
  public final CheckBox chkIagreeImageMagazine;

  @NonNull
  public final TextView contentTitleEnglishMagazine;

  @NonNull
  public final CustomEditText edtAboutPaintingMagazine;

  @NonNull
  public final CustomEditText edtContentTitleEnglishMagazine;

  @NonNull
  public final CustomEditText edtContentTitleMagazine;

  @NonNull
  public final ImageView imgUploadedPaintMagazine;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private ActivityAddMagazineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPreviewMagazine, @NonNull CheckBox chkIagreeImageMagazine,
      @NonNull TextView contentTitleEnglishMagazine,
      @NonNull CustomEditText edtAboutPaintingMagazine,
      @NonNull CustomEditText edtContentTitleEnglishMagazine,
      @NonNull CustomEditText edtContentTitleMagazine,
      @NonNull ImageView imgUploadedPaintMagazine) {
    this.rootView = rootView;
    this.btnPreviewMagazine = btnPreviewMagazine;
    this.chkIagreeImageMagazine = chkIagreeImageMagazine;
    this.contentTitleEnglishMagazine = contentTitleEnglishMagazine;
    this.edtAboutPaintingMagazine = edtAboutPaintingMagazine;
    this.edtContentTitleEnglishMagazine = edtContentTitleEnglishMagazine;
    this.edtContentTitleMagazine = edtContentTitleMagazine;
    this.imgUploadedPaintMagazine = imgUploadedPaintMagazine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Works the same as inflating with no parent and no attachment, which leaves the root's XML
   * layout attributes unresolved.
   */
  @NonNull
  public static ActivityAddMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_magazine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMagazineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these seven checks decides which id the exception reports. If
      // btnPreviewMagazine is present but chkIagreeImageMagazine is not, id is left at
      // R.id.chkIagreeImageMagazine and the five lookups after it are skipped.
      id = R.id.btnPreviewMagazine;
      AppCompatButton btnPreviewMagazine = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewMagazine == null) {
        break missingId;
      }

      id = R.id.chkIagreeImageMagazine;
      CheckBox chkIagreeImageMagazine = ViewBindings.findChildViewById(rootView, id);
      if (chkIagreeImageMagazine == null) {
        break missingId;
      }

      id = R.id.contentTitleEnglishMagazine;
      TextView contentTitleEnglishMagazine = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleEnglishMagazine == null) {
        break missingId;
      }

      id = R.id.edtAboutPaintingMagazine;
      CustomEditText edtAboutPaintingMagazine = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutPaintingMagazine == null) {
        break missingId;
      }

      id = R.id.edtContentTitleEnglishMagazine;
      CustomEditText edtContentTitleEnglishMagazine = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitleEnglishMagazine == null) {
        break missingId;
      }

      id = R.id.edtContentTitleMagazine;
      CustomEditText edtContentTitleMagazine = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitleMagazine == null) {
        break missingId;
      }

      id = R.id.imgUploadedPaintMagazine;
      ImageView imgUploadedPaintMagazine = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadedPaintMagazine == null) {
        break missingId;
      }

      // Casts the root without a prior type check, so a layout whose top view is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityAddMagazineBinding((RelativeLayout) rootView, btnPreviewMagazine,
          chkIagreeImageMagazine, contentTitleEnglishMagazine, edtAboutPaintingMagazine,
          edtContentTitleEnglishMagazine, edtContentTitleMagazine, imgUploadedPaintMagazine);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName converts
    // it to the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
