/*
 * Gives typed access to the views of the fragment_write layout so callers can use them without
 * repeated lookups. inflate builds the tree from R.layout.fragment_write, adds it to a parent only
 * on request, and hands the root to bind. bind resolves twenty required children by id, in a fixed
 * order, and passes them to the private constructor. Every field is final and set once, so a
 * binding stays tied to the view tree it was built from, and a new tree needs a new bind call. A
 * missing child, or a root that is not a RelativeLayout, stops construction with an exception
 * instead of yielding a partial binding.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.libizo.CustomEditText;
import com.brilebex.R;

public final class FragmentWriteBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, the same object bind received, cast to
   * RelativeLayout. It stays private and is reached only through getRoot, which fulfils the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnUploadEpub;

  @NonNull
  public final CheckBox chkIagree;

  @NonNull
  public final TextView contentTitleEnglish;

  @NonNull
  public final MaterialCardView cvDraftBooks;

  @NonNull
  public final CustomEditText edtContentTitle;

  @NonNull
  public final CustomEditText edtContentTitleEnglishWrite;

  @NonNull
  public final LinearLayout llDraftBottom;

  @NonNull
  public final MaterialCardView llEpubUpload;

  @NonNull
  public final LinearLayout llHowToWrite;

  @NonNull
  public final RadioButton rbFile;

  @NonNull
  public final RadioButton rbText;

  @NonNull
  public final RadioGroup rgBooks;

  @NonNull
  public final RecyclerView rvDraft;

  @NonNull
  public final AppCompatButton spnContentType;

  @NonNull
  public final TextView txtCopyrightTermsConditionsLink;

  @NonNull
  public final TextView txtFileuploadStatus;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtViewMoreDraft;

  @NonNull
  public final TextView txtWritingLanguage;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * every lookup has returned a view.
   */
  private FragmentWriteBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatButton btnUploadEpub, @NonNull CheckBox chkIagree,
      @NonNull TextView contentTitleEnglish, @NonNull MaterialCardView cvDraftBooks,
      @NonNull CustomEditText edtContentTitle, @NonNull CustomEditText edtContentTitleEnglishWrite,
      @NonNull LinearLayout llDraftBottom, @NonNull MaterialCardView llEpubUpload,
      @NonNull LinearLayout llHowToWrite, @NonNull RadioButton rbFile, @NonNull RadioButton rbText,
      @NonNull RadioGroup rgBooks, @NonNull RecyclerView rvDraft,
      @NonNull AppCompatButton spnContentType, @NonNull TextView txtCopyrightTermsConditionsLink,
      @NonNull TextView txtFileuploadStatus, @NonNull TextView txtTitle1,
      @NonNull TextView txtViewMoreDraft, @NonNull TextView txtWritingLanguage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUploadEpub = btnUploadEpub;
    this.chkIagree = chkIagree;
    this.contentTitleEnglish = contentTitleEnglish;
    this.cvDraftBooks = cvDraftBooks;
    this.edtContentTitle = edtContentTitle;
    this.edtContentTitleEnglishWrite = edtContentTitleEnglishWrite;
    this.llDraftBottom = llDraftBottom;
    this.llEpubUpload = llEpubUpload;
    this.llHowToWrite = llHowToWrite;
    this.rbFile = rbFile;
    this.rbText = rbText;
    this.rgBooks = rgBooks;
    this.rvDraft = rvDraft;
    this.spnContentType = spnContentType;
    this.txtCopyrightTermsConditionsLink = txtCopyrightTermsConditionsLink;
    this.txtFileuploadStatus = txtFileuploadStatus;
    this.txtTitle1 = txtTitle1;
    this.txtViewMoreDraft = txtViewMoreDraft;
    this.txtWritingLanguage = txtWritingLanguage;
  }

  /**
   * The return type is the covariant RelativeLayout rather than View, so callers get the layout
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, so layout_ attributes on the
   * layout's root element have no effect until it is added somewhere that assigns params.
   */
  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching. A non-null parent still
    // supplies matching LayoutParams, and inflate returns the layout's own root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_write, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root as the layout root, and it
      // becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block skips the return
    // and leaves id holding the failing constant. Example: if btn_next and btn_upload_epub are
    // found but chk_iagree is not, control breaks at the third check with id equal to
    // R.id.chk_iagree, and the remaining seventeen ids are never looked up.
    missingId: {
      id = R.id.btn_next;
      // The lookup returns null when no descendant carries this id. Because the generic result is
      // assigned to AppCompatButton, a view of another class with this id throws
      // ClassCastException here; the same holds for every typed lookup below.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_upload_epub;
      AppCompatButton btnUploadEpub = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadEpub == null) {
        break missingId;
      }

      id = R.id.chk_iagree;
      CheckBox chkIagree = ViewBindings.findChildViewById(rootView, id);
      if (chkIagree == null) {
        break missingId;
      }

      id = R.id.content_title_english;
      TextView contentTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleEnglish == null) {
        break missingId;
      }

      id = R.id.cv_draft_books;
      MaterialCardView cvDraftBooks = ViewBindings.findChildViewById(rootView, id);
      if (cvDraftBooks == null) {
        break missingId;
      }

      id = R.id.edt_content_title;
      CustomEditText edtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitle == null) {
        break missingId;
      }

      id = R.id.edt_content_title_english_write;
      CustomEditText edtContentTitleEnglishWrite = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitleEnglishWrite == null) {
        break missingId;
      }

      id = R.id.ll_draft_bottom;
      LinearLayout llDraftBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDraftBottom == null) {
        break missingId;
      }

      id = R.id.ll_epub_upload;
      MaterialCardView llEpubUpload = ViewBindings.findChildViewById(rootView, id);
      if (llEpubUpload == null) {
        break missingId;
      }

      id = R.id.ll_how_to_write;
      LinearLayout llHowToWrite = ViewBindings.findChildViewById(rootView, id);
      if (llHowToWrite == null) {
        break missingId;
      }

      id = R.id.rb_file;
      RadioButton rbFile = ViewBindings.findChildViewById(rootView, id);
      if (rbFile == null) {
        break missingId;
      }

      id = R.id.rb_text;
      RadioButton rbText = ViewBindings.findChildViewById(rootView, id);
      if (rbText == null) {
        break missingId;
      }

      id = R.id.rg_books;
      RadioGroup rgBooks = ViewBindings.findChildViewById(rootView, id);
      if (rgBooks == null) {
        break missingId;
      }

      id = R.id.rv_draft;
      RecyclerView rvDraft = ViewBindings.findChildViewById(rootView, id);
      if (rvDraft == null) {
        break missingId;
      }

      id = R.id.spnContentType;
      AppCompatButton spnContentType = ViewBindings.findChildViewById(rootView, id);
      if (spnContentType == null) {
        break missingId;
      }

      id = R.id.txt_copyright_terms_conditions_link;
      TextView txtCopyrightTermsConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyrightTermsConditionsLink == null) {
        break missingId;
      }

      id = R.id.txt_fileupload_status;
      TextView txtFileuploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFileuploadStatus == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_view_more_draft;
      TextView txtViewMoreDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreDraft == null) {
        break missingId;
      }

      id = R.id.txt_writing_language;
      TextView txtWritingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtWritingLanguage == null) {
        break missingId;
      }

      // Control reaches this point only when all twenty lookups succeeded. The RelativeLayout cast
      // is checked only here, after the children, so a root of another type throws
      // ClassCastException even when every child exists.
      return new FragmentWriteBinding((RelativeLayout) rootView, btnNext, btnUploadEpub, chkIagree,
          contentTitleEnglish, cvDraftBooks, edtContentTitle, edtContentTitleEnglishWrite,
          llDraftBottom, llEpubUpload, llHowToWrite, rbFile, rbText, rgBooks, rvDraft,
          spnContentType, txtCopyrightTermsConditionsLink, txtFileuploadStatus, txtTitle1,
          txtViewMoreDraft, txtWritingLanguage);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view by its layout id. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind are not forced to handle it. It
    // signals that the layout in use lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
