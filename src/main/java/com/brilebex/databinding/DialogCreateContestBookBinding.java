/*
 * Exposes the twelve child views of the dialog_create_contest_book layout, among them a
 * MaterialSpinner, two TextInputEditText fields, a CheckBox and two AppCompatButtons, together
 * with the RelativeLayout root. inflate builds the tree, attaches it only on request, and passes
 * the root to bind. bind resolves the twelve ids one by one and constructs the binding once every
 * lookup succeeds. The constructor is private, so instances come only from bind, and every public
 * field is final.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brilebex.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class DialogCreateContestBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CheckBox chkIagree;

  @NonNull
  public final TextInputEditText edtContentTitle;

  @NonNull
  public final TextInputEditText edtContentTitleEnglish;

  /**
   * imgClose is declared as an AppCompatButton, so the view with id img_close in this layout must
   * be an AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton imgClose;

  @NonNull
  public final ImageView imgContestImageDl;

  @NonNull
  public final LinearLayout llHowToParicipate;

  @NonNull
  public final MaterialSpinner spnContentType;

  @NonNull
  public final TextView txtContestDateDl;

  @NonNull
  public final TextView txtContestTitleDl;

  @NonNull
  public final TextView txtCopyrightTermsConditionsLink;

  @NonNull
  public final TextView txtWritingLanguage;

  private DialogCreateContestBookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull CheckBox chkIagree,
      @NonNull TextInputEditText edtContentTitle, @NonNull TextInputEditText edtContentTitleEnglish,
      @NonNull AppCompatButton imgClose, @NonNull ImageView imgContestImageDl,
      @NonNull LinearLayout llHowToParicipate, @NonNull MaterialSpinner spnContentType,
      @NonNull TextView txtContestDateDl, @NonNull TextView txtContestTitleDl,
      @NonNull TextView txtCopyrightTermsConditionsLink, @NonNull TextView txtWritingLanguage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chkIagree = chkIagree;
    this.edtContentTitle = edtContentTitle;
    this.edtContentTitleEnglish = edtContentTitleEnglish;
    this.imgClose = imgClose;
    this.imgContestImageDl = imgContestImageDl;
    this.llHowToParicipate = llHowToParicipate;
    this.spnContentType = spnContentType;
    this.txtContestDateDl = txtContestDateDl;
    this.txtContestTitleDl = txtContestTitleDl;
    this.txtCopyrightTermsConditionsLink = txtCopyrightTermsConditionsLink;
    this.txtWritingLanguage = txtWritingLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateContestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from adding the view to parent; the manual addView below is
    // the only attach, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_create_contest_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateContestBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Ids are checked in a fixed order from btn_next to txt_writing_language; the first missing
      // one ends the block, so a layout lacking both chk_iagree and spn_content_type reports
      // chk_iagree.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chk_iagree;
      CheckBox chkIagree = ViewBindings.findChildViewById(rootView, id);
      if (chkIagree == null) {
        break missingId;
      }

      id = R.id.edt_content_title;
      TextInputEditText edtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitle == null) {
        break missingId;
      }

      id = R.id.edt_content_title_english;
      TextInputEditText edtContentTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitleEnglish == null) {
        break missingId;
      }

      id = R.id.img_close;
      // The result is cast to AppCompatButton on assignment, so if img_close names a view of
      // another class this line throws ClassCastException rather than breaking out.
      AppCompatButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_contest_image_dl;
      ImageView imgContestImageDl = ViewBindings.findChildViewById(rootView, id);
      if (imgContestImageDl == null) {
        break missingId;
      }

      id = R.id.ll_how_to_paricipate;
      LinearLayout llHowToParicipate = ViewBindings.findChildViewById(rootView, id);
      if (llHowToParicipate == null) {
        break missingId;
      }

      id = R.id.spn_content_type;
      // The view at spn_content_type must be a MaterialSpinner, since the found view is cast to
      // that type when assigned.
      MaterialSpinner spnContentType = ViewBindings.findChildViewById(rootView, id);
      if (spnContentType == null) {
        break missingId;
      }

      id = R.id.txt_contest_date_dl;
      TextView txtContestDateDl = ViewBindings.findChildViewById(rootView, id);
      if (txtContestDateDl == null) {
        break missingId;
      }

      id = R.id.txt_contest_title_dl;
      TextView txtContestTitleDl = ViewBindings.findChildViewById(rootView, id);
      if (txtContestTitleDl == null) {
        break missingId;
      }

      id = R.id.txt_copyright_terms_conditions_link;
      TextView txtCopyrightTermsConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyrightTermsConditionsLink == null) {
        break missingId;
      }

      id = R.id.txt_writing_language;
      TextView txtWritingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtWritingLanguage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve children are found, so a wrong
      // root type surfaces here as ClassCastException, not as the missing-view error.
      return new DialogCreateContestBookBinding((RelativeLayout) rootView, btnNext, chkIagree,
          edtContentTitle, edtContentTitleEnglish, imgClose, imgContestImageDl, llHowToParicipate,
          spnContentType, txtContestDateDl, txtContestTitleDl, txtCopyrightTermsConditionsLink,
          txtWritingLanguage);
    }
    // On the break path, id holds the first absent view's id, which getResourceName resolves to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
