/*
 * Gives typed access to the views of the adapter_ebooklist layout, whose root must be a
 * LinearLayout. Each inflate overload creates the layout and passes its root to bind. bind finds
 * thirteen required children by id, in field order, and throws a NullPointerException naming the
 * first one missing. Every exposed child, ebdaLlMainD included, is looked up by id rather than
 * taken from the root.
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

public final class AdapterEbooklistBinding implements ViewBinding {
  /**
   * The root passed to bind after a cast to LinearLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ebdaBookAuthorD;

  @NonNull
  public final TextView ebdaBookTitleD;

  @NonNull
  public final TextView ebdaBookTypeD;

  @NonNull
  public final ImageView ebdaBoolkImageD;

  /**
   * Found by id like the other children, not taken from the root, so the layout must contain this
   * id.
   */
  @NonNull
  public final LinearLayout ebdaLlMainD;

  @NonNull
  public final TextView ebdaNewD;

  @NonNull
  public final TextView ebdaPod;

  @NonNull
  public final TextView ebdaPriceD;

  @NonNull
  public final TextView ebdaRatingD;

  /**
   * Must be a TextView or a subclass in the layout, because the lookup's assignment casts to that
   * type.
   */
  @NonNull
  public final TextView ebdaRlViewmoreD;

  @NonNull
  public final TextView ebdaViewCountD;

  @NonNull
  public final TextView ebdaWinD;

  @NonNull
  public final TextView ebdaXclusiveD;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private AdapterEbooklistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ebdaBookAuthorD, @NonNull TextView ebdaBookTitleD,
      @NonNull TextView ebdaBookTypeD, @NonNull ImageView ebdaBoolkImageD,
      @NonNull LinearLayout ebdaLlMainD, @NonNull TextView ebdaNewD, @NonNull TextView ebdaPod,
      @NonNull TextView ebdaPriceD, @NonNull TextView ebdaRatingD,
      @NonNull TextView ebdaRlViewmoreD, @NonNull TextView ebdaViewCountD,
      @NonNull TextView ebdaWinD, @NonNull TextView ebdaXclusiveD) {
    this.rootView = rootView;
    this.ebdaBookAuthorD = ebdaBookAuthorD;
    this.ebdaBookTitleD = ebdaBookTitleD;
    this.ebdaBookTypeD = ebdaBookTypeD;
    this.ebdaBoolkImageD = ebdaBoolkImageD;
    this.ebdaLlMainD = ebdaLlMainD;
    this.ebdaNewD = ebdaNewD;
    this.ebdaPod = ebdaPod;
    this.ebdaPriceD = ebdaPriceD;
    this.ebdaRatingD = ebdaRatingD;
    this.ebdaRlViewmoreD = ebdaRlViewmoreD;
    this.ebdaViewCountD = ebdaViewCountD;
    this.ebdaWinD = ebdaWinD;
    this.ebdaXclusiveD = ebdaXclusiveD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEbooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, and the caller must add the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEbooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root rather than the parent.
    // Passing the parent still gives the root fitting layout params.
    View root = inflater.inflate(R.layout.adapter_ebooklist, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When a required id is missing, this throws even though the root may already sit in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterEbooklistBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block and lands on the throw. The block cannot run off its
    // end because it finishes with a return.
    missingId: {
      // On a miss the id goes to getResourceName for the message.
      id = R.id.ebda_book_author_d;
      // Lookups stop at the first null, so with ebda_book_author_d present and ebda_book_title_d
      // absent, the message names ebda_book_title_d whatever follows.
      TextView ebdaBookAuthorD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBookAuthorD == null) {
        break missingId;
      }

      id = R.id.ebda_book_title_d;
      TextView ebdaBookTitleD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBookTitleD == null) {
        break missingId;
      }

      id = R.id.ebda_book_type_d;
      TextView ebdaBookTypeD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBookTypeD == null) {
        break missingId;
      }

      id = R.id.ebda_boolk_image_d;
      // The assignment fixes the cast: a non-ImageView with this id throws ClassCastException
      // rather than the missing-view exception.
      ImageView ebdaBoolkImageD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBoolkImageD == null) {
        break missingId;
      }

      id = R.id.ebda_ll_main_d;
      LinearLayout ebdaLlMainD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaLlMainD == null) {
        break missingId;
      }

      id = R.id.ebda_new_d;
      TextView ebdaNewD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaNewD == null) {
        break missingId;
      }

      id = R.id.ebda_pod;
      TextView ebdaPod = ViewBindings.findChildViewById(rootView, id);
      if (ebdaPod == null) {
        break missingId;
      }

      id = R.id.ebda_price_d;
      TextView ebdaPriceD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaPriceD == null) {
        break missingId;
      }

      id = R.id.ebda_rating_d;
      TextView ebdaRatingD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaRatingD == null) {
        break missingId;
      }

      id = R.id.ebda_rl_viewmore_d;
      TextView ebdaRlViewmoreD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaRlViewmoreD == null) {
        break missingId;
      }

      id = R.id.ebda_viewCount_d;
      TextView ebdaViewCountD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaViewCountD == null) {
        break missingId;
      }

      id = R.id.ebda_win_d;
      TextView ebdaWinD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaWinD == null) {
        break missingId;
      }

      id = R.id.ebda_xclusive_d;
      TextView ebdaXclusiveD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaXclusiveD == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AdapterEbooklistBinding((LinearLayout) rootView, ebdaBookAuthorD, ebdaBookTitleD,
          ebdaBookTypeD, ebdaBoolkImageD, ebdaLlMainD, ebdaNewD, ebdaPod, ebdaPriceD, ebdaRatingD,
          ebdaRlViewmoreD, ebdaViewCountD, ebdaWinD, ebdaXclusiveD);
    }
    // Turns the id of the failed lookup into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
