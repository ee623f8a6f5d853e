/*
 * Binds the adapter_magazine_grid layout, which has a LinearLayout root, to one circular image,
 * one plain image and four text views. The inflate overloads inflate the layout detached and
 * optionally add it to the parent before calling bind. bind takes the root for llMainMagazineMg by
 * cast, then looks up the six children by id in order. It throws a NullPointerException naming the
 * first id not found, so every field of a returned binding is non-null.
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

public final class AdapterMagazineGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llMainMagazineMg;

  @NonNull
  public final ImageView pdImgBookMagazineMg;

  @NonNull
  public final CircleImageView pdImgMagaizneMg;

  @NonNull
  public final TextView pdMagazineAuthorMg;

  /**
   * Typed as a plain TextView, so callers can only set text on it.
   */
  @NonNull
  public final TextView pdRbBookRatingMagazineMg;

  @NonNull
  public final TextView pdTxtBookNameMagazineMg;

  @NonNull
  public final TextView txtEyePubMagazineMg;

  private AdapterMagazineGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainMagazineMg, @NonNull ImageView pdImgBookMagazineMg,
      @NonNull CircleImageView pdImgMagaizneMg, @NonNull TextView pdMagazineAuthorMg,
      @NonNull TextView pdRbBookRatingMagazineMg, @NonNull TextView pdTxtBookNameMagazineMg,
      @NonNull TextView txtEyePubMagazineMg) {
    this.rootView = rootView;
    this.llMainMagazineMg = llMainMagazineMg;
    this.pdImgBookMagazineMg = pdImgBookMagazineMg;
    this.pdImgMagaizneMg = pdImgMagaizneMg;
    this.pdMagazineAuthorMg = pdMagazineAuthorMg;
    this.pdRbBookRatingMagazineMg = pdRbBookRatingMagazineMg;
    this.pdTxtBookNameMagazineMg = pdTxtBookNameMagazineMg;
    this.txtEyePubMagazineMg = txtEyePubMagazineMg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMagazineGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes get no parent to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMagazineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the parent, if any, is used only for layout params,
    // and attaching happens through addView.
    View root = inflater.inflate(R.layout.adapter_magazine_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMagazineGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id is stored for this step. That is allowed because the code after the block runs only
      // through a break, and each break follows an id assignment. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llMainMagazineMg = (LinearLayout) rootView;

      // Only the first id not found is reported, because each failed lookup breaks out before
      // later ones run.
      id = R.id.pdImgBookMagazineMg;
      ImageView pdImgBookMagazineMg = ViewBindings.findChildViewById(rootView, id);
      if (pdImgBookMagazineMg == null) {
        break missingId;
      }

      id = R.id.pdImgMagaizneMg;
      CircleImageView pdImgMagaizneMg = ViewBindings.findChildViewById(rootView, id);
      if (pdImgMagaizneMg == null) {
        break missingId;
      }

      id = R.id.pdMagazineAuthorMg;
      TextView pdMagazineAuthorMg = ViewBindings.findChildViewById(rootView, id);
      if (pdMagazineAuthorMg == null) {
        break missingId;
      }

      id = R.id.pdRbBookRatingMagazineMg;
      TextView pdRbBookRatingMagazineMg = ViewBindings.findChildViewById(rootView, id);
      if (pdRbBookRatingMagazineMg == null) {
        break missingId;
      }

      id = R.id.pdTxtBookNameMagazineMg;
      TextView pdTxtBookNameMagazineMg = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookNameMagazineMg == null) {
        break missingId;
      }

      id = R.id.txtEyePubMagazineMg;
      TextView txtEyePubMagazineMg = ViewBindings.findChildViewById(rootView, id);
      if (txtEyePubMagazineMg == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded.
      return new AdapterMagazineGridBinding((LinearLayout) rootView, llMainMagazineMg,
          pdImgBookMagazineMg, pdImgMagaizneMg, pdMagazineAuthorMg, pdRbBookRatingMagazineMg,
          pdTxtBookNameMagazineMg, txtEyePubMagazineMg);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
