/*
 * Binds the adapter_audio_grid_list layout to typed references, so a row's views are reached
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also be called on its own for a row that was already inflated. It
 * resolves seven child views by ID and builds an immutable holder whose root is a LinearLayout,
 * held both as the private rootView and as the public llMainAudioAg. A holder is only built once
 * every lookup has succeeded, so each field is non-null for the life of the binding.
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

public final class AdapterAudioGridListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child view: bind stores the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llMainAudioAg;

  @NonNull
  public final ImageView pdImgBookAudioAg;

  @NonNull
  public final TextView pdRbBookRatingAudioAg;

  @NonNull
  public final TextView pdTxtBookAuthorAudioAg;

  @NonNull
  public final TextView pdTxtBookNameAudioAg;

  @NonNull
  public final TextView pdTxtBookPriceAudioAg;

  @NonNull
  public final TextView pdTxtTypeAudioAg;

  @NonNull
  public final TextView txtEyePubAudioAg;

  private AdapterAudioGridListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainAudioAg, @NonNull ImageView pdImgBookAudioAg,
      @NonNull TextView pdRbBookRatingAudioAg, @NonNull TextView pdTxtBookAuthorAudioAg,
      @NonNull TextView pdTxtBookNameAudioAg, @NonNull TextView pdTxtBookPriceAudioAg,
      @NonNull TextView pdTxtTypeAudioAg, @NonNull TextView txtEyePubAudioAg) {
    this.rootView = rootView;
    this.llMainAudioAg = llMainAudioAg;
    this.pdImgBookAudioAg = pdImgBookAudioAg;
    this.pdRbBookRatingAudioAg = pdRbBookRatingAudioAg;
    this.pdTxtBookAuthorAudioAg = pdTxtBookAuthorAudioAg;
    this.pdTxtBookNameAudioAg = pdTxtBookNameAudioAg;
    this.pdTxtBookPriceAudioAg = pdTxtBookPriceAudioAg;
    this.pdTxtTypeAudioAg = pdTxtTypeAudioAg;
    this.txtEyePubAudioAg = txtEyePubAudioAg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudioGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout attributes that need a container are not applied and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudioGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachToRoot is always false so the
    // inflater returns the row root rather than the parent. Attaching, when asked for, happens
    // through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_audio_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudioGridListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed lookup leaves the labeled block with id
    // still set to that view's ID, which the code after the block reports.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException before any ID is checked.
      LinearLayout llMainAudioAg = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so only the first missing ID
      // is reported; for example, if the image is found but the rating view is absent, id still
      // equals R.id.pdRbBookRating_audio_ag when the block is left.
      id = R.id.pdImgBookAudio_ag;
      ImageView pdImgBookAudioAg = ViewBindings.findChildViewById(rootView, id);
      if (pdImgBookAudioAg == null) {
        break missingId;
      }

      id = R.id.pdRbBookRating_audio_ag;
      TextView pdRbBookRatingAudioAg = ViewBindings.findChildViewById(rootView, id);
      if (pdRbBookRatingAudioAg == null) {
        break missingId;
      }

      id = R.id.pdTxtBookAuthor_audio_ag;
      TextView pdTxtBookAuthorAudioAg = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookAuthorAudioAg == null) {
        break missingId;
      }

      id = R.id.pdTxtBookName_audio_ag;
      TextView pdTxtBookNameAudioAg = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookNameAudioAg == null) {
        break missingId;
      }

      id = R.id.pdTxtBookPrice_audio_ag;
      TextView pdTxtBookPriceAudioAg = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookPriceAudioAg == null) {
        break missingId;
      }

      id = R.id.pdTxtType_audio_ag;
      TextView pdTxtTypeAudioAg = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtTypeAudioAg == null) {
        break missingId;
      }

      id = R.id.txtEyePub_audio_ag;
      TextView txtEyePubAudioAg = ViewBindings.findChildViewById(rootView, id);
      if (txtEyePubAudioAg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root goes in twice, once as
      // rootView and once as llMainAudioAg.
      return new AdapterAudioGridListBinding((LinearLayout) rootView, llMainAudioAg,
          pdImgBookAudioAg, pdRbBookRatingAudioAg, pdTxtBookAuthorAudioAg, pdTxtBookNameAudioAg,
          pdTxtBookPriceAudioAg, pdTxtTypeAudioAg, txtEyePubAudioAg);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
