/*
 * Wraps the add-columns screen's layout so that callers reach its eleven child views through
 * typed, non-null fields instead of repeated id lookups. Either inflate overload loads
 * R.layout.activity_add_columns and passes the root to bind. Bind finds each child by id and stops
 * at the first one that is absent; if all are found, it builds the object through the private
 * constructor. Once built, the fields and getRoot keep returning the same view instances, since
 * none of them can be reassigned.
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

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.libizo.CustomEditText;
import com.brilebex.R;

public final class ActivityAddColumnsBinding implements ViewBinding {
  /**
   * Holds the layout's top view as the RelativeLayout that bind cast it to, and getRoot hands it
   * out so the whole tree can be shown or attached.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AREditText arEditText2;

  @NonNull
  public final ARE_ToolbarDefault areToolbar2;

  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final AppCompatButton btnPublishColumn;

  @NonNull
  public final AppCompatButton btnUploadImageLekh;

  @NonNull
  public final CheckBox chkIagreeColumn;

  @NonNull
  public final CustomEditText edtColumnName;

  @NonNull
  public final CustomEditText edtContentTitleColumn;

  @NonNull
  public final ImageView imgUploadedLekh;

  @NonNull
  public final TextView txtCopyrightTermsConditionsLinkColumn;

  @NonNull
  public final TextView txtCountWordLekh;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityAddColumnsBinding(@NonNull RelativeLayout rootView,
      @NonNull AREditText arEditText2, @NonNull ARE_ToolbarDefault areToolbar2,
      @NonNull LinearLayout bottombar, @NonNull AppCompatButton btnPublishColumn,
      @NonNull AppCompatButton btnUploadImageLekh, @NonNull CheckBox chkIagreeColumn,
      @NonNull CustomEditText edtColumnName, @NonNull CustomEditText edtContentTitleColumn,
      @NonNull ImageView imgUploadedLekh,
      @NonNull TextView txtCopyrightTermsConditionsLinkColumn,
      @NonNull TextView txtCountWordLekh) {
    this.rootView = rootView;
    this.arEditText2 = arEditText2;
    this.areToolbar2 = areToolbar2;
    this.bottombar = bottombar;
    this.btnPublishColumn = btnPublishColumn;
    this.btnUploadImageLekh = btnUploadImageLekh;
    this.chkIagreeColumn = chkIagreeColumn;
    this.edtColumnName = edtColumnName;
    this.edtContentTitleColumn = edtContentTitleColumn;
    this.imgUploadedLekh = imgUploadedLekh;
    this.txtCopyrightTermsConditionsLinkColumn = txtCopyrightTermsConditionsLinkColumn;
    this.txtCountWordLekh = txtCountWordLekh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML root's own layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityAddColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; parent only supplies layout params for the root,
    // and addView below does the attaching, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_add_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing view, so a layout that lacks any of the
   * eleven ids cannot yield a half-filled binding.
   */
  @NonNull
  public static ActivityAddColumnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and each one overwrites id before its check, so when the block
      // is left id names exactly the view that was not found. For example, if arEditText2 and
      // areToolbar2 are found but bottombar is not, the break leaves id at R.id.bottombar and the
      // eight later lookups never run.
      id = R.id.arEditText2;
      AREditText arEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (arEditText2 == null) {
        break missingId;
      }

      id = R.id.areToolbar2;
      ARE_ToolbarDefault areToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (areToolbar2 == null) {
        break missingId;
      }

      id = R.id.bottombar;
      LinearLayout bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.btnPublishColumn;
      AppCompatButton btnPublishColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishColumn == null) {
        break missingId;
      }

      id = R.id.btnUploadImageLekh;
      AppCompatButton btnUploadImageLekh = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImageLekh == null) {
        break missingId;
      }

      id = R.id.chkIagreeColumn;
      CheckBox chkIagreeColumn = ViewBindings.findChildViewById(rootView, id);
      if (chkIagreeColumn == null) {
        break missingId;
      }

      id = R.id.edtColumnName;
      CustomEditText edtColumnName = ViewBindings.findChildViewById(rootView, id);
      if (edtColumnName == null) {
        break missingId;
      }

      id = R.id.edtContentTitleColumn;
      CustomEditText edtContentTitleColumn = ViewBindings.findChildViewById(rootView, id);
      if (edtContentTitleColumn == null) {
        break missingId;
      }

      id = R.id.imgUploadedLekh;
      ImageView imgUploadedLekh = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadedLekh == null) {
        break missingId;
      }

      id = R.id.txtCopyrightTermsConditionsLinkColumn;
      TextView txtCopyrightTermsConditionsLinkColumn = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyrightTermsConditionsLinkColumn == null) {
        break missingId;
      }

      id = R.id.txtCountWordLekh;
      TextView txtCountWordLekh = ViewBindings.findChildViewById(rootView, id);
      if (txtCountWordLekh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, since the
      // checks above never test the root's own type.
      return new ActivityAddColumnsBinding((RelativeLayout) rootView, arEditText2, areToolbar2,
          bottombar, btnPublishColumn, btnUploadImageLekh, chkIagreeColumn, edtColumnName,
          edtContentTitleColumn, imgUploadedLekh, txtCopyrightTermsConditionsLinkColumn,
          txtCountWordLekh);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
