/*
 * Binds the adapter_books_list layout, exposing fourteen child views under a LinearLayout root as
 * final public fields. The children are images, text views, a RelativeLayout and a LinearLayout.
 * inflate creates the tree and delegates to bind. bind looks up each id in a fixed order, stops at
 * the first one absent and throws with its resource name. Otherwise it calls the private
 * constructor once with every view found. Callers read these fields directly instead of searching
 * the tree again.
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

public final class AdapterBooksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBook;

  @NonNull
  public final AppCompatImageView imgCart;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * rbBookRating is declared as an AppCompatTextView, so callers set its content as text.
   */
  @NonNull
  public final AppCompatTextView rbBookRating;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatTextView txtBookAuthor;

  @NonNull
  public final AppCompatTextView txtBookName;

  @NonNull
  public final AppCompatTextView txtBookPrice;

  @NonNull
  public final AppCompatTextView txtBookSummary;

  @NonNull
  public final AppCompatTextView txtEyeList;

  @NonNull
  public final TextView txtNewList;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtWin;

  @NonNull
  public final TextView txtXclusiveList;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null once an instance exists.
   */
  private AdapterBooksListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBook,
      @NonNull AppCompatImageView imgCart, @NonNull LinearLayout llBottom,
      @NonNull AppCompatTextView rbBookRating, @NonNull RelativeLayout rlMain,
      @NonNull AppCompatTextView txtBookAuthor, @NonNull AppCompatTextView txtBookName,
      @NonNull AppCompatTextView txtBookPrice, @NonNull AppCompatTextView txtBookSummary,
      @NonNull AppCompatTextView txtEyeList, @NonNull TextView txtNewList, @NonNull TextView txtType,
      @NonNull TextView txtWin, @NonNull TextView txtXclusiveList) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.imgCart = imgCart;
    this.llBottom = llBottom;
    this.rbBookRating = rbBookRating;
    this.rlMain = rlMain;
    this.txtBookAuthor = txtBookAuthor;
    this.txtBookName = txtBookName;
    this.txtBookPrice = txtBookPrice;
    this.txtBookSummary = txtBookSummary;
    this.txtEyeList = txtEyeList;
    this.txtNewList = txtNewList;
    this.txtType = txtType;
    this.txtWin = txtWin;
    this.txtXclusiveList = txtXclusiveList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBooksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBooksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens below when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_books_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBooksListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps to the throw below with id still set, so later views are not
    // searched. Only a full set of fourteen views reaches the return.
    missingId: {
      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.img_cart;
      AppCompatImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rb_bookRating;
      AppCompatTextView rbBookRating = ViewBindings.findChildViewById(rootView, id);
      if (rbBookRating == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txt_book_author;
      AppCompatTextView txtBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtBookAuthor == null) {
        break missingId;
      }

      id = R.id.txt_book_name;
      AppCompatTextView txtBookName = ViewBindings.findChildViewById(rootView, id);
      if (txtBookName == null) {
        break missingId;
      }

      id = R.id.txt_book_price;
      AppCompatTextView txtBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBookPrice == null) {
        break missingId;
      }

      id = R.id.txt_book_summary;
      AppCompatTextView txtBookSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtBookSummary == null) {
        break missingId;
      }

      id = R.id.txt_eye_list;
      AppCompatTextView txtEyeList = ViewBindings.findChildViewById(rootView, id);
      if (txtEyeList == null) {
        break missingId;
      }

      id = R.id.txt_new_list;
      TextView txtNewList = ViewBindings.findChildViewById(rootView, id);
      if (txtNewList == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The id constants here mix naming styles (txtWin, txtXclusive_list, rb_bookRating) and must
      // match the layout's ids exactly. Renaming one in the layout without updating its lookup
      // makes bind throw.
      id = R.id.txtWin;
      TextView txtWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWin == null) {
        break missingId;
      }

      id = R.id.txtXclusive_list;
      TextView txtXclusiveList = ViewBindings.findChildViewById(rootView, id);
      if (txtXclusiveList == null) {
        break missingId;
      }

      return new AdapterBooksListBinding((LinearLayout) rootView, imgBook, imgCart, llBottom,
          rbBookRating, rlMain, txtBookAuthor, txtBookName, txtBookPrice, txtBookSummary,
          txtEyeList, txtNewList, txtType, txtWin, txtXclusiveList);
    }
    // getResourceName turns the numeric id back into its package:type/entry form. So a missing
    // txt_type, for example, is reported by that name instead of by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
