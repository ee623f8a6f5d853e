/*
 * Binds the adapter_my_order_book layout, a RelativeLayout root holding image, text and layout
 * children, to typed fields. The inflate overloads inflate the layout without attaching it, add it
 * to the parent only when asked, and then delegate to bind. bind looks up twelve children by id in
 * declaration order, and it takes pdRlMain by casting the root. The first missing id ends the
 * lookups and is reported in a NullPointerException, so a returned binding holds only non-null
 * views.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterMyOrderBookBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; pdRlMain points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with the layout id pd_cart, so renaming that id in the layout must keep bind in
   * step.
   */
  @NonNull
  public final LinearLayout pdCart;

  @NonNull
  public final ImageView pdImgBook;

  @NonNull
  public final AppCompatImageView pdImgCart;

  /**
   * Plain TextView, while the name, price, author and rating views below are AppCompatTextView;
   * callers must use these exact types.
   */
  @NonNull
  public final TextView pdPod;

  @NonNull
  public final AppCompatTextView pdRbBookRating;

  @NonNull
  public final RelativeLayout pdRlMain;

  @NonNull
  public final AppCompatTextView pdTxtBookAuthor;

  @NonNull
  public final AppCompatTextView pdTxtBookName;

  @NonNull
  public final AppCompatTextView pdTxtBookPrice;

  @NonNull
  public final TextView pdTxtType;

  /**
   * Typed as an ImageView, so callers set an image on it, not text.
   */
  @NonNull
  public final ImageView txtGiftedbook;

  @NonNull
  public final TextView txtViewInvoice;

  @NonNull
  public final TextView txtWin;

  private AdapterMyOrderBookBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout pdCart,
      @NonNull ImageView pdImgBook, @NonNull AppCompatImageView pdImgCart,
      @NonNull TextView pdPod, @NonNull AppCompatTextView pdRbBookRating,
      @NonNull RelativeLayout pdRlMain, @NonNull AppCompatTextView pdTxtBookAuthor,
      @NonNull AppCompatTextView pdTxtBookName, @NonNull AppCompatTextView pdTxtBookPrice,
      @NonNull TextView pdTxtType, @NonNull ImageView txtGiftedbook,
      @NonNull TextView txtViewInvoice, @NonNull TextView txtWin) {
    this.rootView = rootView;
    this.pdCart = pdCart;
    this.pdImgBook = pdImgBook;
    this.pdImgCart = pdImgCart;
    this.pdPod = pdPod;
    this.pdRbBookRating = pdRbBookRating;
    this.pdRlMain = pdRlMain;
    this.pdTxtBookAuthor = pdTxtBookAuthor;
    this.pdTxtBookName = pdTxtBookName;
    this.pdTxtBookPrice = pdTxtBookPrice;
    this.pdTxtType = pdTxtType;
    this.txtGiftedbook = txtGiftedbook;
    this.txtViewInvoice = txtViewInvoice;
    this.txtWin = txtWin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are created for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView does the attaching, so a true flag with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_my_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyOrderBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id that was not
    // found. For example, if pdPod and txtWin are both missing, pdPod is reported.
    missingId: {
      id = R.id.pd_cart;
      LinearLayout pdCart = ViewBindings.findChildViewById(rootView, id);
      if (pdCart == null) {
        break missingId;
      }

      id = R.id.pdImgBook;
      ImageView pdImgBook = ViewBindings.findChildViewById(rootView, id);
      if (pdImgBook == null) {
        break missingId;
      }

      id = R.id.pdImgCart;
      AppCompatImageView pdImgCart = ViewBindings.findChildViewById(rootView, id);
      if (pdImgCart == null) {
        break missingId;
      }

      id = R.id.pdPod;
      TextView pdPod = ViewBindings.findChildViewById(rootView, id);
      if (pdPod == null) {
        break missingId;
      }

      id = R.id.pdRbBookRating;
      AppCompatTextView pdRbBookRating = ViewBindings.findChildViewById(rootView, id);
      if (pdRbBookRating == null) {
        break missingId;
      }

      // Assigned by casting the root, with no id update. A root that is not a RelativeLayout
      // throws ClassCastException, not the missing-view error.
      RelativeLayout pdRlMain = (RelativeLayout) rootView;

      id = R.id.pdTxtBookAuthor;
      AppCompatTextView pdTxtBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookAuthor == null) {
        break missingId;
      }

      id = R.id.pdTxtBookName;
      AppCompatTextView pdTxtBookName = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookName == null) {
        break missingId;
      }

      id = R.id.pdTxtBookPrice;
      AppCompatTextView pdTxtBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookPrice == null) {
        break missingId;
      }

      id = R.id.pdTxtType;
      TextView pdTxtType = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtType == null) {
        break missingId;
      }

      // Only the first missing id is reported, because each failed lookup breaks out before the
      // ones after it run.
      id = R.id.txtGiftedbook;
      ImageView txtGiftedbook = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftedbook == null) {
        break missingId;
      }

      id = R.id.txtViewInvoice;
      TextView txtViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInvoice == null) {
        break missingId;
      }

      id = R.id.txtWin;
      TextView txtWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root and pdRlMain are passed as the
      // same view.
      return new AdapterMyOrderBookBinding((RelativeLayout) rootView, pdCart, pdImgBook, pdImgCart,
          pdPod, pdRbBookRating, pdRlMain, pdTxtBookAuthor, pdTxtBookName, pdTxtBookPrice,
          pdTxtType, txtGiftedbook, txtViewInvoice, txtWin);
    }
    // Resolves the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
