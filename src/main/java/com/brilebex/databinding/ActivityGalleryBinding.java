/*
 * Binds the gallery upload layout, a RelativeLayout root holding a submit button, an agreement
 * checkbox, a title label, three CustomEditText inputs and an image view. inflate builds the tree,
 * attaches it only on request, and hands it to bind. bind looks up the seven children by id in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out to throw an
 * exception naming that id. The binding is constructed only when all seven views exist.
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

/** Wrapper for ActivityGallery layout and views. */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitProfile;

  @NonNull
  public final CheckBox chkIagreeImage;

  @NonNull
  public final TextView contentTitleEnglish;

  /**
   * The three text inputs use the CustomEditText type from com.libizo, so the layout must declare
   * views of that type under these ids.
   */
  @NonNull
  public final CustomEditText edtAboutPainting;

  @NonNull
  public final CustomEditText edtContentTitle;

  @NonNull
  public final CustomEditText edtContentTitleEnglish;

  @NonNull
  public final ImageView imgUploadedPaint;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmitProfile, @NonNull CheckBox chkIagreeImage,
      @NonNull TextView contentTitleEnglish, @NonNull CustomEditText edtAboutPainting,
      @NonNull CustomEditText edtContentTitle, @NonNull CustomEditText edtContentTitleEnglish,
      @NonNull ImageView imgUploadedPaint) {
    this.rootView = rootView;
    this.btnSubmitProfile = btnSubmitProfile;
    this.chkIagreeImage = chkIagreeImage;
    this.contentTitleEnglish = contentTitleEnglish;
    this.edtAboutPainting = edtAboutPainting;
    this.edtContentTitle = edtContentTitle;
    this.edtContentTitleEnglish = edtContentTitleEnglish;
    this.imgUploadedPaint = imgUploadedPaint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below and only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the missing view. For example,
    // if edtContentTitle is absent, the first four lookups succeed and id stays at
    // R.id.edtContentTitle. The exception then names it, and edtContentTitleEnglish and
    // imgUploadedPaint are not searched for.
    int id;
    missingId: {
      id = R.id.btnSubmitProfile;
      AppCompatButton btnSubmitProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProfile == null) {
        break missingId;
      }

      id = R.id.chkIagreeImage;
      CheckBox chkIagreeImage = ViewBindings.findChildViewById(rootView, id);
      if (chkIagreeImage == null) {
        break missingId;
      }

      // This lookup returns a TextView, unlike the CustomEditText inputs that follow.
      id = R.id.contentTitleEnglish;
      TextView contentTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleEnglish == null) {
        break missingId;
      }

      id = R.id.edtAboutPainting;
      CustomEditText edtAboutPainting = ViewBindings.findChildViewById(rootView, id);
      if (edtAboutPainting == null) {
        break missingId;
      }

      id = R.id.edtContentTitle;
      CustomEditText edtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitle == null) {
        break missingId;
      }

      id = R.id.edtContentTitleEnglish;
      CustomEditText edtContentTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitleEnglish == null) {
        break missingId;
      }

      id = R.id.imgUploadedPaint;
      ImageView imgUploadedPaint = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadedPaint == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout for the
      // cast to succeed.
      return new ActivityGalleryBinding((RelativeLayout) rootView, btnSubmitProfile, chkIagreeImage,
          contentTitleEnglish, edtAboutPainting, edtContentTitle, edtContentTitleEnglish,
          imgUploadedPaint);
    }
    // Reached only through a break; getResourceName turns the id left in id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
