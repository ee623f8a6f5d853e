/*
 * Binds the dialog_quotes_tag layout: a Button, a CheckBox, an ImageView, a RecyclerView and a
 * TextView, all inside a RelativeLayout root. The two inflate methods create the views and route
 * them to bind. bind finds each child by id, stops at the first one missing and reports it by
 * name. Only a complete set of five children yields a binding object.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class DialogQuotesTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPostQuotes;

  @NonNull
  public final CheckBox chkIagreeQuotes;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RecyclerView rvQuotesTag;

  @NonNull
  public final TextView txtCopyrightTermsConditionsLinkQuotes;

  /**
   * Stores the references unchanged, and creates or alters no view here.
   */
  private DialogQuotesTagBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPostQuotes,
      @NonNull CheckBox chkIagreeQuotes, @NonNull ImageView imgCloseDialog,
      @NonNull RecyclerView rvQuotesTag,
      @NonNull TextView txtCopyrightTermsConditionsLinkQuotes) {
    this.rootView = rootView;
    this.btnPostQuotes = btnPostQuotes;
    this.chkIagreeQuotes = chkIagreeQuotes;
    this.imgCloseDialog = imgCloseDialog;
    this.rvQuotesTag = rvQuotesTag;
    this.txtCopyrightTermsConditionsLinkQuotes = txtCopyrightTermsConditionsLinkQuotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuotesTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places getRoot() wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuotesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quotes_tag, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root as the layout's own top view;
      // inflating with attach set would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuotesTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_post_quotes;
      Button btnPostQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btnPostQuotes == null) {
        break missingId;
      }

      id = R.id.chk_iagree_quotes;
      CheckBox chkIagreeQuotes = ViewBindings.findChildViewById(rootView, id);
      if (chkIagreeQuotes == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_quotes_tag;
      RecyclerView rvQuotesTag = ViewBindings.findChildViewById(rootView, id);
      if (rvQuotesTag == null) {
        break missingId;
      }

      // Checked last, so if this view and an earlier one are both missing, the message names the
      // earlier one.
      id = R.id.txt_copyright_terms_conditions_link_quotes;
      TextView txtCopyrightTermsConditionsLinkQuotes = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyrightTermsConditionsLinkQuotes == null) {
        break missingId;
      }

      return new DialogQuotesTagBinding((RelativeLayout) rootView, btnPostQuotes, chkIagreeQuotes,
          imgCloseDialog, rvQuotesTag, txtCopyrightTermsConditionsLinkQuotes);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
