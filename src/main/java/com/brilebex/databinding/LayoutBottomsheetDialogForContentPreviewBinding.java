/*
 * Collects the views of the content-preview bottom sheet layout into one object, with a CardView
 * as the root and seventeen required children as public final fields. Both inflate overloads end
 * in bind, so inflating and binding a view that is already inflated go through the same checks.
 * bind looks up each child by resource ID in a fixed order. It builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first ID it could not find. Because the fields
 * are final, a binding stays tied to the view tree it was built from.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class LayoutBottomsheetDialogForContentPreviewBinding implements ViewBinding {
  /**
   * bind receives this as a plain View and casts it to CardView, so a layout whose root is another
   * type fails with ClassCastException at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox autoCheck;

  @NonNull
  public final TextView autoError;

  @NonNull
  public final AppCompatButton btnBookDetail;

  @NonNull
  public final EditText edtAutoScrollSecond;

  @NonNull
  public final Switch greenMode;

  @NonNull
  public final ImageView llAdd;

  @NonNull
  public final ImageView llMinus;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final Switch nightMode;

  @NonNull
  public final Switch pageFlipSound;

  @NonNull
  public final CheckBox rebdBookmark;

  @NonNull
  public final AppCompatButton rebdViewMoreButton;

  @NonNull
  public final Switch sepiaMode;

  @NonNull
  public final TextView txtFontSize;

  @NonNull
  public final RadioButton txtNarrow;

  @NonNull
  public final RadioButton txtNormal;

  @NonNull
  public final RadioButton txtWide;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private LayoutBottomsheetDialogForContentPreviewBinding(@NonNull CardView rootView,
      @NonNull CheckBox autoCheck, @NonNull TextView autoError,
      @NonNull AppCompatButton btnBookDetail, @NonNull EditText edtAutoScrollSecond,
      @NonNull Switch greenMode, @NonNull ImageView llAdd, @NonNull ImageView llMinus,
      @NonNull LinearLayout llMode, @NonNull Switch nightMode, @NonNull Switch pageFlipSound,
      @NonNull CheckBox rebdBookmark, @NonNull AppCompatButton rebdViewMoreButton,
      @NonNull Switch sepiaMode, @NonNull TextView txtFontSize, @NonNull RadioButton txtNarrow,
      @NonNull RadioButton txtNormal, @NonNull RadioButton txtWide) {
    this.rootView = rootView;
    this.autoCheck = autoCheck;
    this.autoError = autoError;
    this.btnBookDetail = btnBookDetail;
    this.edtAutoScrollSecond = edtAutoScrollSecond;
    this.greenMode = greenMode;
    this.llAdd = llAdd;
    this.llMinus = llMinus;
    this.llMode = llMode;
    this.nightMode = nightMode;
    this.pageFlipSound = pageFlipSound;
    this.rebdBookmark = rebdBookmark;
    this.rebdViewMoreButton = rebdViewMoreButton;
    this.sepiaMode = sepiaMode;
    this.txtFontSize = txtFontSize;
    this.txtNarrow = txtNarrow;
    this.txtNormal = txtNormal;
    this.txtWide = txtWide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetDialogForContentPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are dropped until the caller adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomsheetDialogForContentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, so the inflater returns the layout's own root rather than
    // the parent. The parent is still passed so that the root gets layout params built from it.
    View root = inflater.inflate(R.layout.layout_bottomsheet_dialog_for_content_preview, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomsheetDialogForContentPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the ID just missed. For
      // example, if autoCheck and autoError exist but btn_book_detail does not, id is
      // R.id.btn_book_detail at the throw. ViewBindings.findChildViewById searches the children of
      // rootView, so the root itself never matches.
      id = R.id.autoCheck;
      CheckBox autoCheck = ViewBindings.findChildViewById(rootView, id);
      if (autoCheck == null) {
        break missingId;
      }

      id = R.id.autoError;
      TextView autoError = ViewBindings.findChildViewById(rootView, id);
      if (autoError == null) {
        break missingId;
      }

      id = R.id.btn_book_detail;
      AppCompatButton btnBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBookDetail == null) {
        break missingId;
      }

      id = R.id.edt_auto_scroll_second;
      EditText edtAutoScrollSecond = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoScrollSecond == null) {
        break missingId;
      }

      id = R.id.greenMode;
      Switch greenMode = ViewBindings.findChildViewById(rootView, id);
      if (greenMode == null) {
        break missingId;
      }

      id = R.id.ll_add;
      ImageView llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_minus;
      ImageView llMinus = ViewBindings.findChildViewById(rootView, id);
      if (llMinus == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.nightMode;
      Switch nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.pageFlipSound;
      Switch pageFlipSound = ViewBindings.findChildViewById(rootView, id);
      if (pageFlipSound == null) {
        break missingId;
      }

      id = R.id.rebd_bookmark;
      CheckBox rebdBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rebdBookmark == null) {
        break missingId;
      }

      id = R.id.rebd_view_more_button;
      AppCompatButton rebdViewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (rebdViewMoreButton == null) {
        break missingId;
      }

      id = R.id.sepiaMode;
      Switch sepiaMode = ViewBindings.findChildViewById(rootView, id);
      if (sepiaMode == null) {
        break missingId;
      }

      id = R.id.txt_font_size;
      TextView txtFontSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFontSize == null) {
        break missingId;
      }

      id = R.id.txt_narrow;
      RadioButton txtNarrow = ViewBindings.findChildViewById(rootView, id);
      if (txtNarrow == null) {
        break missingId;
      }

      id = R.id.txt_normal;
      RadioButton txtNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtNormal == null) {
        break missingId;
      }

      id = R.id.txt_wide;
      RadioButton txtWide = ViewBindings.findChildViewById(rootView, id);
      if (txtWide == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view.
      return new LayoutBottomsheetDialogForContentPreviewBinding((CardView) rootView, autoCheck,
          autoError, btnBookDetail, edtAutoScrollSecond, greenMode, llAdd, llMinus, llMode,
          nightMode, pageFlipSound, rebdBookmark, rebdViewMoreButton, sepiaMode, txtFontSize,
          txtNarrow, txtNormal, txtWide);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a required view before any caller
    // dereferences a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
