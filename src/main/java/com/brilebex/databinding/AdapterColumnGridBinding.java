/*
 * Binds the adapter_column_grid layout: a LinearLayout root, also exposed as llMainColumnCg,
 * holding a book image, a circular author image and five text views. inflate creates the tree and
 * hands it to bind. bind takes the root by cast, then looks up the seven children by id in a fixed
 * order. The first lookup that fails stops the rest and produces a NullPointerException carrying
 * that id's resource name. Otherwise the private constructor receives every view at once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterColumnGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, set by cast in bind, so changes made through
   * either field affect the one view.
   */
  @NonNull
  public final LinearLayout llMainColumnCg;

  @NonNull
  public final TextView pdColumnAuthorCg;

  @NonNull
  public final ImageView pdImgBookColumnCg;

  /**
   * Declared with the CircleImageView class, so the layout element with this id must be that type
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView pdImgColumnAuthorCg;

  @NonNull
  public final TextView pdRbBookRatingColumnCg;

  @NonNull
  public final TextView pdTxtBookNameColumnCg;

  @NonNull
  public final TextView pdTxtBookNameColumnSubtitleCg;

  @NonNull
  public final TextView txtEyePubColumnCg;

  private AdapterColumnGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainColumnCg, @NonNull TextView pdColumnAuthorCg,
      @NonNull ImageView pdImgBookColumnCg, @NonNull CircleImageView pdImgColumnAuthorCg,
      @NonNull TextView pdRbBookRatingColumnCg, @NonNull TextView pdTxtBookNameColumnCg,
      @NonNull TextView pdTxtBookNameColumnSubtitleCg, @NonNull TextView txtEyePubColumnCg) {
    this.rootView = rootView;
    this.llMainColumnCg = llMainColumnCg;
    this.pdColumnAuthorCg = pdColumnAuthorCg;
    this.pdImgBookColumnCg = pdImgBookColumnCg;
    this.pdImgColumnAuthorCg = pdImgColumnAuthorCg;
    this.pdRbBookRatingColumnCg = pdRbBookRatingColumnCg;
    this.pdTxtBookNameColumnCg = pdTxtBookNameColumnCg;
    this.pdTxtBookNameColumnSubtitleCg = pdTxtBookNameColumnSubtitleCg;
    this.txtEyePubColumnCg = txtEyePubColumnCg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColumnGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColumnGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_column_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColumnGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout llMainColumnCg = (LinearLayout) rootView;

      id = R.id.pd_column_author_cg;
      TextView pdColumnAuthorCg = ViewBindings.findChildViewById(rootView, id);
      if (pdColumnAuthorCg == null) {
        break missingId;
      }

      id = R.id.pd_img_book_column_cg;
      ImageView pdImgBookColumnCg = ViewBindings.findChildViewById(rootView, id);
      if (pdImgBookColumnCg == null) {
        break missingId;
      }

      id = R.id.pd_img_column_author_cg;
      CircleImageView pdImgColumnAuthorCg = ViewBindings.findChildViewById(rootView, id);
      if (pdImgColumnAuthorCg == null) {
        break missingId;
      }

      id = R.id.pd_rb_book_rating_column_cg;
      TextView pdRbBookRatingColumnCg = ViewBindings.findChildViewById(rootView, id);
      if (pdRbBookRatingColumnCg == null) {
        break missingId;
      }

      id = R.id.pd_txt_book_name_column_cg;
      TextView pdTxtBookNameColumnCg = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookNameColumnCg == null) {
        break missingId;
      }

      // A layout that has pd_txt_book_name_column_cg but not this subtitle id still fails bind at
      // this step.
      id = R.id.pd_txt_book_name_column_subtitle_cg;
      TextView pdTxtBookNameColumnSubtitleCg = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookNameColumnSubtitleCg == null) {
        break missingId;
      }

      id = R.id.txt_eye_pub_column_cg;
      TextView txtEyePubColumnCg = ViewBindings.findChildViewById(rootView, id);
      if (txtEyePubColumnCg == null) {
        break missingId;
      }

      return new AdapterColumnGridBinding((LinearLayout) rootView, llMainColumnCg, pdColumnAuthorCg,
          pdImgBookColumnCg, pdImgColumnAuthorCg, pdRbBookRatingColumnCg, pdTxtBookNameColumnCg,
          pdTxtBookNameColumnSubtitleCg, txtEyePubColumnCg);
    }
    // id holds whichever of the seven ids was tried last. For example, it holds
    // pd_img_column_author_cg if the two earlier lookups succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
