/*
 * Binds the chapter content preview item R.layout.adapter_ebook_content_preview to its single
 * TextView under a CardView root. Both inflate overloads end in bind, which builds the binding
 * only when reba_chapter_content is found and otherwise throws NullPointerException naming that
 * id.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterEbookContentPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rebaChapterContent;

  private AdapterEbookContentPreviewBinding(@NonNull CardView rootView,
      @NonNull TextView rebaChapterContent) {
    this.rootView = rootView;
    this.rebaChapterContent = rebaChapterContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEbookContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEbookContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView runs on it below.
    View root = inflater.inflate(R.layout.adapter_ebook_content_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEbookContentPreviewBinding bind(@NonNull View rootView) {
    // With one required view there is no missing-id block; the id is used directly in both the
    // lookup and the message.
    TextView rebaChapterContent = ViewBindings.findChildViewById(rootView, R.id.reba_chapter_content);
    if (rebaChapterContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.reba_chapter_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Needs a CardView root, otherwise the cast throws ClassCastException.
    return new AdapterEbookContentPreviewBinding((CardView) rootView, rebaChapterContent);
  }
}
