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

/**
 * Binding for adapter_ebooklist: a LinearLayout root plus thirteen required children, all resolved
 * once in bind.
 */
public final class AdapterEbooklistBinding implements ViewBinding {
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

  @NonNull
  public final TextView ebdaRlViewmoreD;

  @NonNull
  public final TextView ebdaViewCountD;

  @NonNull
  public final TextView ebdaWinD;

  @NonNull
  public final TextView ebdaXclusiveD;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEbooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the returned view is the layout root. The caller's flag is
    // honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ebooklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing child in the order listed. A root that is not a LinearLayout throws
   * ClassCastException when the binding is constructed.
   */
  @NonNull
  public static AdapterEbooklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are integer literals and each must equal the id the layout assigns. On a miss
      // the value goes to getResourceName, which throws Resources.NotFoundException if it is not a
      // resource of this app.
      id = 2131362517;
      TextView ebdaBookAuthorD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBookAuthorD == null) {
        break missingId;
      }

      id = 2131362518;
      TextView ebdaBookTitleD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBookTitleD == null) {
        break missingId;
      }

      id = 2131362520;
      TextView ebdaBookTypeD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBookTypeD == null) {
        break missingId;
      }

      id = 2131362522;
      ImageView ebdaBoolkImageD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaBoolkImageD == null) {
        break missingId;
      }

      id = 2131362524;
      // ebdaLlMainD is found among the descendants, so it is a different view from the root.
      LinearLayout ebdaLlMainD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaLlMainD == null) {
        break missingId;
      }

      id = 2131362526;
      TextView ebdaNewD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaNewD == null) {
        break missingId;
      }

      id = 2131362527;
      TextView ebdaPod = ViewBindings.findChildViewById(rootView, id);
      if (ebdaPod == null) {
        break missingId;
      }

      id = 2131362528;
      TextView ebdaPriceD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaPriceD == null) {
        break missingId;
      }

      id = 2131362529;
      TextView ebdaRatingD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaRatingD == null) {
        break missingId;
      }

      id = 2131362530;
      TextView ebdaRlViewmoreD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaRlViewmoreD == null) {
        break missingId;
      }

      id = 2131362532;
      TextView ebdaViewCountD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaViewCountD == null) {
        break missingId;
      }

      id = 2131362533;
      TextView ebdaWinD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaWinD == null) {
        break missingId;
      }

      id = 2131362534;
      TextView ebdaXclusiveD = ViewBindings.findChildViewById(rootView, id);
      if (ebdaXclusiveD == null) {
        break missingId;
      }

      return new AdapterEbooklistBinding((LinearLayout) rootView, ebdaBookAuthorD, ebdaBookTitleD,
          ebdaBookTypeD, ebdaBoolkImageD, ebdaLlMainD, ebdaNewD, ebdaPod, ebdaPriceD, ebdaRatingD,
          ebdaRlViewmoreD, ebdaViewCountD, ebdaWinD, ebdaXclusiveD);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
