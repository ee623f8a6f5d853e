/*
 * Gives typed access to the 23 child views of the activity_lekh_details layout under its
 * RelativeLayout root. Among them are buttons, an EditText, an HtmlTextView, two CircleImageViews,
 * two rating bars and a RecyclerView. inflate creates the tree and passes it to bind, which
 * resolves every id in turn and stops at the first one with no view, throwing a
 * NullPointerException that names it. bind calls the private constructor only when all 23 are
 * found, so no public field is null on a returned instance.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A view binding for the layout file, {@code activity_lekh_details.xml}.
 */
@SuppressWarnings("all")
public final class ActivityLekhDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * The two Button fields are android.widget.Button, while btnSubmitLd is an AppCompatButton;
   * their lookups enforce those exact classes.
   */
  public final Button btnDeleteLekh;

  public final Button btnEditLekh;

  public final AppCompatButton btnSubmitLd;

  /**
   * Typed as TextView even though its id starts with btn, so only TextView methods are available
   * without a cast.
   */
  public final TextView btnViewAllReviewLd;

  public final MaterialCardView cvEditReviewCd;

  public final EditText edtCommentLd;

  /**
   * HtmlTextView comes from the org.sufficientlysecure htmltextview library.
   */
  public final HtmlTextView htmlTextLekh;

  public final ImageView imgColumnImage;

  /**
   * This field and ldImgAuthor use CircleImageView from the de.hdodenhof library rather than a
   * plain ImageView.
   */
  public final CircleImageView imgUserProfile;

  public final CircleImageView ldImgAuthor;

  public final LinearLayout llContestBottom;

  public final LinearLayout llRatingColumnMsg;

  /**
   * A MaterialCardView, despite sharing the ll prefix with the LinearLayout fields.
   */
  public final MaterialCardView llRatingLekh;

  public final LinearLayout llReadBd;

  /**
   * This field and rbRatingByUserLd are separate AppCompatRatingBar views with distinct ids,
   * rb_lekh_rating_ld and rb_rating_by_user_ld.
   */
  public final AppCompatRatingBar rbLekhRatingLd;

  public final AppCompatRatingBar rbRatingByUserLd;

  public final RecyclerView rvLekhReview;

  public final TextView txtEmptyLekhReview;

  public final TextView txtEyeCountLd;

  public final TextView txtLekhAuthorName;

  public final TextView txtLekhTitleLd;

  public final TextView txtLekhTitleMain;

  public final TextView txtPublishDateLd;

  /**
   * Parameter order must match the argument list in bind. Seven parameters are plain TextViews and
   * three are LinearLayouts, so a swap among them still compiles but binds views to the wrong
   * fields.
   */
  private ActivityLekhDetailsBinding(RelativeLayout rootView, Button btnDeleteLekh,
      Button btnEditLekh, AppCompatButton btnSubmitLd, TextView btnViewAllReviewLd,
      MaterialCardView cvEditReviewCd, EditText edtCommentLd, HtmlTextView htmlTextLekh,
      ImageView imgColumnImage, CircleImageView imgUserProfile, CircleImageView ldImgAuthor,
      LinearLayout llContestBottom, LinearLayout llRatingColumnMsg, MaterialCardView llRatingLekh,
      LinearLayout llReadBd, AppCompatRatingBar rbLekhRatingLd, AppCompatRatingBar rbRatingByUserLd,
      RecyclerView rvLekhReview, TextView txtEmptyLekhReview, TextView txtEyeCountLd,
      TextView txtLekhAuthorName, TextView txtLekhTitleLd, TextView txtLekhTitleMain,
      TextView txtPublishDateLd) {
    this.rootView = rootView;
    this.btnDeleteLekh = btnDeleteLekh;
    this.btnEditLekh = btnEditLekh;
    this.btnSubmitLd = btnSubmitLd;
    this.btnViewAllReviewLd = btnViewAllReviewLd;
    this.cvEditReviewCd = cvEditReviewCd;
    this.edtCommentLd = edtCommentLd;
    this.htmlTextLekh = htmlTextLekh;
    this.imgColumnImage = imgColumnImage;
    this.imgUserProfile = imgUserProfile;
    this.ldImgAuthor = ldImgAuthor;
    this.llContestBottom = llContestBottom;
    this.llRatingColumnMsg = llRatingColumnMsg;
    this.llRatingLekh = llRatingLekh;
    this.llReadBd = llReadBd;
    this.rbLekhRatingLd = rbLekhRatingLd;
    this.rbRatingByUserLd = rbRatingByUserLd;
    this.rvLekhReview = rvLekhReview;
    this.txtEmptyLekhReview = txtEmptyLekhReview;
    this.txtEyeCountLd = txtEyeCountLd;
    this.txtLekhAuthorName = txtLekhAuthorName;
    this.txtLekhTitleLd = txtLekhTitleLd;
    this.txtLekhTitleMain = txtLekhTitleMain;
    this.txtPublishDateLd = txtPublishDateLd;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params by a
   * container.
   */
  public static ActivityLekhDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLekhDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // fails there. A parent passed with false still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_lekh_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLekhDetailsBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked in alphabetical order of their names, so when several are missing only the
    // first is reported. For example, if both btn_edit_lekh and txt_eye_count_ld are missing, the
    // exception names btn_edit_lekh.
    missingId: {
      id = R.id.btn_delete_lekh;
      Button btnDeleteLekh = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLekh == null) {
        break missingId;
      }

      id = R.id.btn_edit_lekh;
      Button btnEditLekh = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLekh == null) {
        break missingId;
      }

      id = R.id.btn_submit_ld;
      // findChildViewById is generic in its return type, so a view with this id that is not an
      // AppCompatButton throws ClassCastException at this assignment instead of reaching the null
      // check.
      AppCompatButton btnSubmitLd = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLd == null) {
        break missingId;
      }

      id = R.id.btn_view_all_review_ld;
      TextView btnViewAllReviewLd = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllReviewLd == null) {
        break missingId;
      }

      id = R.id.cv_edit_review_cd;
      MaterialCardView cvEditReviewCd = ViewBindings.findChildViewById(rootView, id);
      if (cvEditReviewCd == null) {
        break missingId;
      }

      id = R.id.edt_comment_ld;
      EditText edtCommentLd = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentLd == null) {
        break missingId;
      }

      id = R.id.html_text_lekh;
      HtmlTextView htmlTextLekh = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextLekh == null) {
        break missingId;
      }

      id = R.id.img_column_image;
      ImageView imgColumnImage = ViewBindings.findChildViewById(rootView, id);
      if (imgColumnImage == null) {
        break missingId;
      }

      id = R.id.img_user_profile;
      CircleImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.ld_img_author;
      CircleImageView ldImgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ldImgAuthor == null) {
        break missingId;
      }

      id = R.id.ll_contest_bottom;
      LinearLayout llContestBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContestBottom == null) {
        break missingId;
      }

      id = R.id.ll_rating_column_msg;
      LinearLayout llRatingColumnMsg = ViewBindings.findChildViewById(rootView, id);
      if (llRatingColumnMsg == null) {
        break missingId;
      }

      id = R.id.ll_rating_lekh;
      // Changing this layout element to a LinearLayout would throw ClassCastException at this
      // assignment, so the field type must change with it.
      MaterialCardView llRatingLekh = ViewBindings.findChildViewById(rootView, id);
      if (llRatingLekh == null) {
        break missingId;
      }

      id = R.id.ll_read_bd;
      LinearLayout llReadBd = ViewBindings.findChildViewById(rootView, id);
      if (llReadBd == null) {
        break missingId;
      }

      id = R.id.rb_lekh_rating_ld;
      AppCompatRatingBar rbLekhRatingLd = ViewBindings.findChildViewById(rootView, id);
      if (rbLekhRatingLd == null) {
        break missingId;
      }

      id = R.id.rb_rating_by_user_ld;
      AppCompatRatingBar rbRatingByUserLd = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingByUserLd == null) {
        break missingId;
      }

      id = R.id.rv_lekh_review;
      // bind treats no view as optional, so this RecyclerView and txt_empty_lekh_review below must
      // both be present in every variant of the layout.
      RecyclerView rvLekhReview = ViewBindings.findChildViewById(rootView, id);
      if (rvLekhReview == null) {
        break missingId;
      }

      id = R.id.txt_empty_lekh_review;
      TextView txtEmptyLekhReview = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyLekhReview == null) {
        break missingId;
      }

      id = R.id.txt_eye_count_ld;
      TextView txtEyeCountLd = ViewBindings.findChildViewById(rootView, id);
      if (txtEyeCountLd == null) {
        break missingId;
      }

      id = R.id.txt_lekh_author_name;
      TextView txtLekhAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtLekhAuthorName == null) {
        break missingId;
      }

      id = R.id.txt_lekh_title_ld;
      TextView txtLekhTitleLd = ViewBindings.findChildViewById(rootView, id);
      if (txtLekhTitleLd == null) {
        break missingId;
      }

      id = R.id.txt_lekh_title_main;
      TextView txtLekhTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (txtLekhTitleMain == null) {
        break missingId;
      }

      id = R.id.txt_publish_date_ld;
      TextView txtPublishDateLd = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishDateLd == null) {
        break missingId;
      }

      // Passes the 23 found views in constructor order. rootView is cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityLekhDetailsBinding((RelativeLayout) rootView, btnDeleteLekh, btnEditLekh,
          btnSubmitLd, btnViewAllReviewLd, cvEditReviewCd, edtCommentLd, htmlTextLekh, imgColumnImage,
          imgUserProfile, ldImgAuthor, llContestBottom, llRatingColumnMsg, llRatingLekh, llReadBd,
          rbLekhRatingLd, rbRatingByUserLd, rvLekhReview, txtEmptyLekhReview, txtEyeCountLd, txtLekhAuthorName,
          txtLekhTitleLd, txtLekhTitleMain, txtPublishDateLd);
    }
    // getResourceName gives the full package:id/entry name of the failing id, and concat builds
    // the message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
