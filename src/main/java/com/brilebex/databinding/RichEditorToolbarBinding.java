/*
 * Binds the rich editor toolbar layout: a HorizontalScrollView root holding twelve ImageView
 * actions for alignment, bold, italic, underline, bullets, numbering, image, link, undo and redo.
 * inflate builds the tree and passes its root to bind. bind finds each action by id in a fixed
 * order and throws NullPointerException naming the first absent one. llRichtextEditorToolbar is
 * not looked up; it is the root view itself, so it and getRoot() refer to the same object.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class RichEditorToolbarBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; the same instance is also published as
   * llRichtextEditorToolbar.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ImageView actionAlignCenter;

  @NonNull
  public final ImageView actionAlignLeft;

  @NonNull
  public final ImageView actionAlignRight;

  @NonNull
  public final ImageView actionBold;

  @NonNull
  public final ImageView actionInsertBullets;

  @NonNull
  public final ImageView actionInsertImage;

  @NonNull
  public final ImageView actionInsertLink;

  @NonNull
  public final ImageView actionInsertNumbers;

  @NonNull
  public final ImageView actionItalic;

  @NonNull
  public final ImageView actionRedo;

  @NonNull
  public final ImageView actionUnderline;

  @NonNull
  public final ImageView actionUndo;

  /**
   * Same object as rootView; set from the cast at the end of bind, not from an id lookup.
   */
  @NonNull
  public final HorizontalScrollView llRichtextEditorToolbar;

  private RichEditorToolbarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ImageView actionAlignCenter, @NonNull ImageView actionAlignLeft,
      @NonNull ImageView actionAlignRight, @NonNull ImageView actionBold,
      @NonNull ImageView actionInsertBullets, @NonNull ImageView actionInsertImage,
      @NonNull ImageView actionInsertLink, @NonNull ImageView actionInsertNumbers,
      @NonNull ImageView actionItalic, @NonNull ImageView actionRedo,
      @NonNull ImageView actionUnderline, @NonNull ImageView actionUndo,
      @NonNull HorizontalScrollView llRichtextEditorToolbar) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBold = actionBold;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertImage = actionInsertImage;
    this.actionInsertLink = actionInsertLink;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionRedo = actionRedo;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.llRichtextEditorToolbar = llRichtextEditorToolbar;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the toolbar is returned detached, and root-level layout
    // attributes that need a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater, so bind sees the HorizontalScrollView root. The
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rich_editor_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. id is updated before each one, so after a
      // break it names the first action in that order that was absent.
      id = R.id.actionAlignCenter;
      ImageView actionAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.actionAlignLeft;
      ImageView actionAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.actionAlignRight;
      ImageView actionAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.actionBold;
      // Each lookup searches below the root. A view with a matching id that is not an ImageView
      // fails with ClassCastException at this assignment instead of reaching the null check.
      ImageView actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.actionInsertBullets;
      ImageView actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.actionInsertImage;
      ImageView actionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertImage == null) {
        break missingId;
      }

      id = R.id.actionInsertLink;
      ImageView actionInsertLink = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertLink == null) {
        break missingId;
      }

      id = R.id.actionInsertNumbers;
      ImageView actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.actionItalic;
      ImageView actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.actionRedo;
      ImageView actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.actionUnderline;
      ImageView actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.actionUndo;
      ImageView actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      // Taken by cast only after all twelve lookups succeed. A root that is not a
      // HorizontalScrollView therefore throws ClassCastException only once every action view has
      // been found.
      HorizontalScrollView llRichtextEditorToolbar = (HorizontalScrollView) rootView;

      // rootView and llRichtextEditorToolbar receive the same cast view.
      return new RichEditorToolbarBinding((HorizontalScrollView) rootView, actionAlignCenter,
          actionAlignLeft, actionAlignRight, actionBold, actionInsertBullets, actionInsertImage,
          actionInsertLink, actionInsertNumbers, actionItalic, actionRedo, actionUnderline,
          actionUndo, llRichtextEditorToolbar);
    }
    // Reached only through a break; the message names the first action view whose id had no match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
