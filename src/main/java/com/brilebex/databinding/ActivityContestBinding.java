/*
 * Binds the activity_contest layout, a RelativeLayout root, to typed fields: two AppCompatButtons,
 * an image, two LinearLayout sections, a NestedScrollView, a RecyclerView and four TextViews for
 * contest details. Either inflate method builds the tree from the layout and passes its root to
 * bind. bind resolves the eleven ids in a fixed order, breaking out at the first one that is
 * missing and throwing with its resource name. It constructs the binding only after all eleven are
 * found. Callers then use the public final fields and getRoot().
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class ActivityContestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppCompatButton fields require their layout views to be AppCompatButton or a subclass, or the
   * lookup throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final AppCompatButton btnPart;

  @NonNull
  public final AppCompatButton btnViewAllBooks;

  @NonNull
  public final ImageView imgContestImage;

  @NonNull
  public final LinearLayout llContestBottom;

  @NonNull
  public final LinearLayout llTitleBookContest;

  @NonNull
  public final NestedScrollView nestedScrollView1;

  @NonNull
  public final RecyclerView rvContestBooklist;

  @NonNull
  public final TextView txtContestDate;

  @NonNull
  public final TextView txtContestDetail;

  @NonNull
  public final TextView txtContestTitle;

  @NonNull
  public final TextView txtYourBookTitle;

  /**
   * Private; bind is the only caller and passes eleven non-null views plus the root, in the same
   * order as the fields.
   */
  private ActivityContestBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnPart,
      @NonNull AppCompatButton btnViewAllBooks, @NonNull ImageView imgContestImage,
      @NonNull LinearLayout llContestBottom, @NonNull LinearLayout llTitleBookContest,
      @NonNull NestedScrollView nestedScrollView1, @NonNull RecyclerView rvContestBooklist,
      @NonNull TextView txtContestDate, @NonNull TextView txtContestDetail,
      @NonNull TextView txtContestTitle, @NonNull TextView txtYourBookTitle) {
    this.rootView = rootView;
    this.btnPart = btnPart;
    this.btnViewAllBooks = btnViewAllBooks;
    this.imgContestImage = imgContestImage;
    this.llContestBottom = llContestBottom;
    this.llTitleBookContest = llTitleBookContest;
    this.nestedScrollView1 = nestedScrollView1;
    this.rvContestBooklist = rvContestBooklist;
    this.txtContestDate = txtContestDate;
    this.txtContestDetail = txtContestDetail;
    this.txtContestTitle = txtContestTitle;
    this.txtYourBookTitle = txtYourBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the optional addView below is the only attaching step; parent
    // supplies layout params when given and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Eleven lookups in field order; each sets id before searching, so on a break id holds the id
    // that failed. If both btn_part and txtContestDate are missing, only btn_part is named,
    // because the block is left at the first null.
    missingId: {
      id = R.id.btn_part;
      // findChildViewById is generic, so the cast to the declared type happens here at assignment.
      AppCompatButton btnPart = ViewBindings.findChildViewById(rootView, id);
      if (btnPart == null) {
        break missingId;
      }

      id = R.id.btn_view_all_books;
      AppCompatButton btnViewAllBooks = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllBooks == null) {
        break missingId;
      }

      id = R.id.imgContestImage;
      ImageView imgContestImage = ViewBindings.findChildViewById(rootView, id);
      if (imgContestImage == null) {
        break missingId;
      }

      id = R.id.ll_contest_bottom;
      LinearLayout llContestBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContestBottom == null) {
        break missingId;
      }

      id = R.id.ll_title_book_contest;
      LinearLayout llTitleBookContest = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBookContest == null) {
        break missingId;
      }

      id = R.id.nestedScrollView1;
      NestedScrollView nestedScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView1 == null) {
        break missingId;
      }

      // The id rv_contest_booklist maps to rvContestBooklist; underscores mark word breaks in the
      // field name, so "booklist" stays one word.
      id = R.id.rv_contest_booklist;
      RecyclerView rvContestBooklist = ViewBindings.findChildViewById(rootView, id);
      if (rvContestBooklist == null) {
        break missingId;
      }

      id = R.id.txtContestDate;
      TextView txtContestDate = ViewBindings.findChildViewById(rootView, id);
      if (txtContestDate == null) {
        break missingId;
      }

      id = R.id.txtContestDetail;
      TextView txtContestDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtContestDetail == null) {
        break missingId;
      }

      id = R.id.txtContestTitle;
      TextView txtContestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContestTitle == null) {
        break missingId;
      }

      id = R.id.txt_your_book_title;
      TextView txtYourBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYourBookTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws; it is reached only when all eleven
      // lookups succeeded.
      return new ActivityContestBinding((RelativeLayout) rootView, btnPart, btnViewAllBooks,
          imgContestImage, llContestBottom, llTitleBookContest, nestedScrollView1, rvContestBooklist,
          txtContestDate, txtContestDetail, txtContestTitle, txtYourBookTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing txt_your_book_title yields a
    // message ending in "id/txt_your_book_title", with the resource spelling rather than the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
