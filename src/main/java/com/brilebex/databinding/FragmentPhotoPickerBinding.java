/*
 * Turns an inflated fragment_photo_picker view tree into typed references to eleven views under a
 * CoordinatorLayout root. inflate builds the tree without attaching it, adds it to the parent on
 * request, then passes it to bind. bind looks up each required child by id in a fixed order and
 * returns the binding only when every lookup succeeds; on the first miss it converts the last id
 * tried into its resource name and throws NullPointerException. The coordinator field is not
 * looked up but is the root itself, so coordinator and getRoot() return the same view.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class FragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View barrier;

  @NonNull
  public final TextView camera;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final FrameLayout galleryContainer;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ConstraintLayout sheet;

  private FragmentPhotoPickerBinding(@NonNull CoordinatorLayout rootView, @NonNull View barrier,
      @NonNull TextView camera, @NonNull FrameLayout cameraContainer,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout designBottomSheet,
      @NonNull TextView emptyText, @NonNull TextView gallery,
      @NonNull FrameLayout galleryContainer, @NonNull RecyclerView photos,
      @NonNull ProgressBar progressbar, @NonNull ConstraintLayout sheet) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.camera = camera;
    this.cameraContainer = cameraContainer;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.emptyText = emptyText;
    this.gallery = gallery;
    this.galleryContainer = galleryContainer;
    this.photos = photos;
    this.progressbar = progressbar;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters from it; attaching is
    // done by hand below, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the constructor and jumps to the error path with
    // id still holding the id of the view that was not found. For example, if barrier and camera
    // exist but cameraContainer does not, id equals R.id.camera_container when control leaves the
    // block, and that name goes into the message.
    missingId: {
      id = R.id.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // so the root is cast directly; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // This id comes from the com.maxkeppeler.sheets R class rather than the app's own, so the
      // layout must give the view that id for binding to succeed.
      id = com.maxkeppeler.sheets.R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery_container;
      FrameLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      return new FragmentPhotoPickerBinding((CoordinatorLayout) rootView, barrier, camera,
          cameraContainer, coordinator, designBottomSheet, emptyText, gallery, galleryContainer,
          photos, progressbar, sheet);
    }
    // Reached only after a failed lookup; getResourceName turns the int id into its
    // package-qualified name, giving a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
