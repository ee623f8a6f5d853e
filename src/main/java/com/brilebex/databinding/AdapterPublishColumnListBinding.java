/*
 * Binds a layout whose root is a LinearLayout to typed, non-null fields for the root and four
 * required children. Both inflate overloads create R.layout.adapter_publish_column_list and pass
 * the root to bind, which casts it first and then finds each child by ID, throwing at the first
 * absent one.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterPublishColumnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by searching for an ID.
   */
  @NonNull
  public final LinearLayout llMainColumn;

  @NonNull
  public final ImageView pdImgBookColumn;

  /**
   * Held as a TextView, so bind requires the view under this ID to be a TextView or a subclass;
   * any other class throws ClassCastException.
   */
  @NonNull
  public final TextView pdRbBookRatingColumn;

  @NonNull
  public final TextView pdTxtBookNameColumn;

  @NonNull
  public final TextView txtEyePubColumn;

  /**
   * Private, so each instance comes from bind with all references already checked for null.
   */
  private AdapterPublishColumnListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainColumn, @NonNull ImageView pdImgBookColumn,
      @NonNull TextView pdRbBookRatingColumn, @NonNull TextView pdTxtBookNameColumn,
      @NonNull TextView txtEyePubColumn) {
    this.rootView = rootView;
    this.llMainColumn = llMainColumn;
    this.pdImgBookColumn = pdImgBookColumn;
    this.pdRbBookRatingColumn = pdRbBookRatingColumn;
    this.pdTxtBookNameColumn = pdTxtBookNameColumn;
    this.txtEyePubColumn = txtEyePubColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied; use the overload taking the
    // container when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies LayoutParams, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_publish_column_list, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishColumnListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits this block with id still holding the ID that was just searched and not found.
    missingId: {
      // Casting first makes a wrong root type fail with ClassCastException before any child is
      // searched.
      LinearLayout llMainColumn = (LinearLayout) rootView;

      // Lookups run in order and stop at the first miss, so only one missing ID is ever reported.
      id = R.id.pdImgBookColumn;
      ImageView pdImgBookColumn = ViewBindings.findChildViewById(rootView, id);
      if (pdImgBookColumn == null) {
        break missingId;
      }

      id = R.id.pdRbBookRatingColumn;
      TextView pdRbBookRatingColumn = ViewBindings.findChildViewById(rootView, id);
      if (pdRbBookRatingColumn == null) {
        break missingId;
      }

      id = R.id.pdTxtBookNameColumn;
      TextView pdTxtBookNameColumn = ViewBindings.findChildViewById(rootView, id);
      if (pdTxtBookNameColumn == null) {
        break missingId;
      }

      id = R.id.txtEyePubColumn;
      TextView txtEyePubColumn = ViewBindings.findChildViewById(rootView, id);
      if (txtEyePubColumn == null) {
        break missingId;
      }

      return new AdapterPublishColumnListBinding((LinearLayout) rootView, llMainColumn,
          pdImgBookColumn, pdRbBookRatingColumn, pdTxtBookNameColumn, txtEyePubColumn);
    }
    // For example, a layout lacking the eye text gives a message ending in id/txtEyePubColumn, the
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
