/*
 * Wraps the activity_magazine_pdf layout, whose RelativeLayout root holds a single required
 * PDFView. inflate builds the tree and hands it to bind, which checks for that one view before
 * creating the holder.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pdfview.PDFView;
import com.brilebex.R;

public final class ActivityMagazinePdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView activityMainPdfView;

  private ActivityMagazinePdfBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView activityMainPdfView) {
    this.rootView = rootView;
    this.activityMainPdfView = activityMainPdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagazinePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagazinePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_magazine_pdf, parent, false);
    // parent must be non-null whenever attachToParent is true, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagazinePdfBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_main_pdfView;
      PDFView activityMainPdfView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainPdfView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityMagazinePdfBinding((RelativeLayout) rootView, activityMainPdfView);
    }
    // With only one lookup, this message can only name activity_main_pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
