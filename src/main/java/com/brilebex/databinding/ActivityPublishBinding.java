/*
 * Inflates the activity_publish layout and keeps typed references to its RelativeLayout root and
 * seventeen child views, so callers reach each widget through a field instead of repeated lookups.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout,
 * optionally adds it to a parent and hands the root to bind. bind resolves every child id in a
 * fixed order and calls the private constructor only once all of them are found, so each public
 * field is non-null for the life of the binding. A view passed straight to bind must come from
 * this same layout and have a RelativeLayout root.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPricePaid;

  /**
   * The field's type is a requirement on the layout: the view under btn_select_category must be an
   * AppCompatButton or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSelectCategory;

  @NonNull
  public final CheckBox chkXclusive;

  @NonNull
  public final EditText edtPaidAmount;

  @NonNull
  public final EditText edtSummery;

  @NonNull
  public final ImageView imgContestImagePb;

  @NonNull
  public final ImageView imgUploadedBook;

  @NonNull
  public final LinearLayout llContest;

  @NonNull
  public final LinearLayout publishBottomLl;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbPaid;

  @NonNull
  public final RecyclerView rvCategoryTags;

  @NonNull
  public final RecyclerView rvContentTags;

  @NonNull
  public final TextView txtContestDatePb;

  @NonNull
  public final TextView txtContestTitlePb;

  /**
   * Typed as AppCompatButton even with its txt prefix, so the view under txt_publish_book must be
   * a button of that class, not a plain TextView.
   */
  @NonNull
  public final AppCompatButton txtPublishBook;

  @NonNull
  public final TextView txtPublishBookTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private ActivityPublishBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPricePaid,
      @NonNull AppCompatButton btnSelectCategory, @NonNull CheckBox chkXclusive,
      @NonNull EditText edtPaidAmount, @NonNull EditText edtSummery,
      @NonNull ImageView imgContestImagePb, @NonNull ImageView imgUploadedBook,
      @NonNull LinearLayout llContest, @NonNull LinearLayout publishBottomLl,
      @NonNull RadioButton rbFree, @NonNull RadioButton rbPaid,
      @NonNull RecyclerView rvCategoryTags, @NonNull RecyclerView rvContentTags,
      @NonNull TextView txtContestDatePb, @NonNull TextView txtContestTitlePb,
      @NonNull AppCompatButton txtPublishBook, @NonNull TextView txtPublishBookTitle) {
    this.rootView = rootView;
    this.btnPricePaid = btnPricePaid;
    this.btnSelectCategory = btnSelectCategory;
    this.chkXclusive = chkXclusive;
    this.edtPaidAmount = edtPaidAmount;
    this.edtSummery = edtSummery;
    this.imgContestImagePb = imgContestImagePb;
    this.imgUploadedBook = imgUploadedBook;
    this.llContest = llContest;
    this.publishBottomLl = publishBottomLl;
    this.rbFree = rbFree;
    this.rbPaid = rbPaid;
    this.rvCategoryTags = rvCategoryTags;
    this.rvContentTags = rvContentTags;
    this.txtContestDatePb = txtContestDatePb;
    this.txtContestTitlePb = txtContestTitlePb;
    this.txtPublishBook = txtPublishBook;
    this.txtPublishBookTitle = txtPublishBookTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build LayoutParams from, so the root element's
    // layout_ attributes are dropped and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is left
    // to addView below, because inflating with attach set to true returns the parent and bind
    // would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // parent is marked nullable, but when attachToParent is true it must be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found; a successful pass never falls out of the block because it ends in
    // a return.
    missingId: {
      // Lookups follow field order, so only the first missing view is reported: if rb_free and
      // rv_content_tags were both absent, the block would stop at rb_free and never check the
      // later ids.
      id = R.id.btnPricePaid;
      TextView btnPricePaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPricePaid == null) {
        break missingId;
      }

      id = R.id.btn_select_category;
      AppCompatButton btnSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCategory == null) {
        break missingId;
      }

      id = R.id.chk_xclusive;
      CheckBox chkXclusive = ViewBindings.findChildViewById(rootView, id);
      if (chkXclusive == null) {
        break missingId;
      }

      id = R.id.edt_paid_amount;
      EditText edtPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPaidAmount == null) {
        break missingId;
      }

      id = R.id.edt_summery;
      EditText edtSummery = ViewBindings.findChildViewById(rootView, id);
      if (edtSummery == null) {
        break missingId;
      }

      id = R.id.img_contest_image_pb;
      ImageView imgContestImagePb = ViewBindings.findChildViewById(rootView, id);
      if (imgContestImagePb == null) {
        break missingId;
      }

      id = R.id.img_uploaded_book;
      ImageView imgUploadedBook = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadedBook == null) {
        break missingId;
      }

      id = R.id.ll_contest;
      LinearLayout llContest = ViewBindings.findChildViewById(rootView, id);
      if (llContest == null) {
        break missingId;
      }

      id = R.id.publish_bottom_ll;
      LinearLayout publishBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (publishBottomLl == null) {
        break missingId;
      }

      id = R.id.rb_free;
      RadioButton rbFree = ViewBindings.findChildViewById(rootView, id);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rb_paid;
      RadioButton rbPaid = ViewBindings.findChildViewById(rootView, id);
      if (rbPaid == null) {
        break missingId;
      }

      id = R.id.rv_category_tags;
      RecyclerView rvCategoryTags = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryTags == null) {
        break missingId;
      }

      id = R.id.rv_content_tags;
      RecyclerView rvContentTags = ViewBindings.findChildViewById(rootView, id);
      if (rvContentTags == null) {
        break missingId;
      }

      id = R.id.txt_contest_date_pb;
      TextView txtContestDatePb = ViewBindings.findChildViewById(rootView, id);
      if (txtContestDatePb == null) {
        break missingId;
      }

      id = R.id.txt_contest_title_pb;
      TextView txtContestTitlePb = ViewBindings.findChildViewById(rootView, id);
      if (txtContestTitlePb == null) {
        break missingId;
      }

      id = R.id.txt_publish_book;
      AppCompatButton txtPublishBook = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishBook == null) {
        break missingId;
      }

      id = R.id.txt_publish_book_title;
      TextView txtPublishBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishBookTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException here, even after every child was found.
      return new ActivityPublishBinding((RelativeLayout) rootView, btnPricePaid, btnSelectCategory,
          chkXclusive, edtPaidAmount, edtSummery, imgContestImagePb, imgUploadedBook, llContest,
          publishBottomLl, rbFree, rbPaid, rvCategoryTags, rvContentTags, txtContestDatePb,
          txtContestTitlePb, txtPublishBook, txtPublishBookTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing rb_free
    // yields a message ending in id/rb_free instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; a layout without one of
    // these ids fails at bind time instead of later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
