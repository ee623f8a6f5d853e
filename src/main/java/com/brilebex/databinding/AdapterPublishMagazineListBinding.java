/*
 * Binds a LinearLayout-rooted layout to typed, non-null fields for the root and four required
 * children. The inflate overloads create R.layout.adapter_publish_magazine_list and call bind,
 * which casts the root before doing anything else, then resolves each child ID in order and throws
 * on the first one missing. Only complete sets of views reach the private constructor.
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

public final class AdapterPublishMagazineListBinding implements ViewBinding {
  /**
   * Handed out by getRoot; the very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Another reference to rootView, obtained in bind by casting the root instead of a child search.
   */
  @NonNull
  public final LinearLayout llMainMagazine;

  @NonNull
  public final ImageView pdImgBookMagazine;

  /**
   * bind stores the lookup result in a TextView variable, so the view under this ID must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView pdRbBookRatingMagazine;

  @NonNull
  public final TextView pdTxtBookNameMagazine;

  @NonNull
  public final TextView txtEyePubMagazine;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private AdapterPublishMagazineListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainMagazine, @NonNull ImageView pdImgBookMagazine,
      @NonNull TextView pdRbBookRatingMagazine, @NonNull TextView pdTxtBookNameMagazine,
      @NonNull TextView txtEyePubMagazine) {
    this.rootView = rootView;
    this.llMainMagazine = llMainMagazine;
    this.pdImgBookMagazine = pdImgBookMagazine;
    this.pdRbBookRatingMagazine = pdRbBookRatingMagazine;
    this.pdTxtBookNameMagazine = pdTxtBookNameMagazine;
    this.txtEyePubMagazine = txtEyePubMagazine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishMagazineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes, since nothing is present to resolve
    // them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishMagazineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the parent, when given,
    // only decides the LayoutParams type.
    View root = inflater.inflate(R.layout.adapter_publish_magazine_list, parent, false);
    // A true flag requires a non-null parent; otherwise addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishMagazineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips construction; id then names the view that was not
    // found.
    missingId: {
      // Done before any lookup, so a root of another class fails immediately with
      // ClassCastException.
      LinearLayout llMainMagazine = (LinearLayout) rootView;

      id = R.id.pdImgBookMagazine;
      ImageView pdImgBookMagazine = ViewBindings.findChildViewById(rootView, id);
      if (pdImgBookMagazine == null) {
        break missingId;
      }

      id = R.id.pdRbBookRatingMagazine;
      TextView pdRbBookRatingMagazine = ViewBindings.findChildViewById(rootView, id);
      if (pdRbBookRatingMagazine == null) {
        break missingId;
      }

      id = R.id.pdTxtBookNameMagazine;
      TextView pdTxtBookNameMagazine = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookNameMagazine == null) {
        break missingId;
      }

      id = R.id.txtEyePubMagazine;
      TextView txtEyePubMagazine = ViewBindings.findChildViewById(rootView, id);
      if (txtEyePubMagazine == null) {
        break missingId;
      }

      return new AdapterPublishMagazineListBinding((LinearLayout) rootView, llMainMagazine,
          pdImgBookMagazine, pdRbBookRatingMagazine, pdTxtBookNameMagazine, txtEyePubMagazine);
    }
    // With the name text absent, for instance, id holds R.id.pdTxtBookNameMagazine and the message
    // ends in id/pdTxtBookNameMagazine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
