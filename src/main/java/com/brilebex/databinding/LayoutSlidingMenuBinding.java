/*
 * Binds the sliding menu layout: a RelativeLayout root holding a profile ImageView, a user-name
 * TextView and sixteen more children, all but one of them LinearLayouts. inflate inflates
 * layout_sliding_menu and hands the root to bind, or a caller binds an existing tree directly.
 * bind requires all eighteen child IDs. The first one it fails to find aborts the binding with a
 * NullPointerException naming that ID, so a returned instance never has a null field.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class LayoutSlidingMenuBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type, and getRoot() returns it
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class only holds the header image and name views; any image or text in them is set by
   * callers.
   */
  @NonNull
  public final ImageView hProfilePic;

  @NonNull
  public final TextView hUserName;

  /**
   * None of these containers gets a listener or state from the binding; callers wire any behaviour
   * onto the references held here.
   */
  @NonNull
  public final LinearLayout llAppSettings;

  @NonNull
  public final LinearLayout llFag;

  @NonNull
  public final LinearLayout llHeaderBottom;

  @NonNull
  public final LinearLayout llMenuAudio;

  @NonNull
  public final LinearLayout llMenuAuthor;

  @NonNull
  public final LinearLayout llMenuCategory;

  @NonNull
  public final LinearLayout llMenuColumn;

  @NonNull
  public final LinearLayout llMenuContest;

  @NonNull
  public final LinearLayout llMenuEmagazine;

  /**
   * Despite the ll prefix this field is an ImageView, both here and in its lookup in bind, so
   * callers must not treat it as a LinearLayout.
   */
  @NonNull
  public final ImageView llMenuFavCategory;

  @NonNull
  public final LinearLayout llMenuMyAccount;

  @NonNull
  public final LinearLayout llMenuPaintings;

  @NonNull
  public final LinearLayout llMenuPhotograph;

  @NonNull
  public final LinearLayout llMenuPod;

  @NonNull
  public final LinearLayout llMenuQuotes;

  @NonNull
  public final LinearLayout llMenuXclusive;

  /**
   * Takes the root plus the eighteen children in the same order bind looks them up. A new view in
   * the layout needs a matching parameter, field, assignment and lookup.
   */
  private LayoutSlidingMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hProfilePic, @NonNull TextView hUserName, @NonNull LinearLayout llAppSettings,
      @NonNull LinearLayout llFag, @NonNull LinearLayout llHeaderBottom,
      @NonNull LinearLayout llMenuAudio, @NonNull LinearLayout llMenuAuthor,
      @NonNull LinearLayout llMenuCategory, @NonNull LinearLayout llMenuColumn,
      @NonNull LinearLayout llMenuContest, @NonNull LinearLayout llMenuEmagazine,
      @NonNull ImageView llMenuFavCategory, @NonNull LinearLayout llMenuMyAccount,
      @NonNull LinearLayout llMenuPaintings, @NonNull LinearLayout llMenuPhotograph,
      @NonNull LinearLayout llMenuPod, @NonNull LinearLayout llMenuQuotes,
      @NonNull LinearLayout llMenuXclusive) {
    this.rootView = rootView;
    this.hProfilePic = hProfilePic;
    this.hUserName = hUserName;
    this.llAppSettings = llAppSettings;
    this.llFag = llFag;
    this.llHeaderBottom = llHeaderBottom;
    this.llMenuAudio = llMenuAudio;
    this.llMenuAuthor = llMenuAuthor;
    this.llMenuCategory = llMenuCategory;
    this.llMenuColumn = llMenuColumn;
    this.llMenuContest = llMenuContest;
    this.llMenuEmagazine = llMenuEmagazine;
    this.llMenuFavCategory = llMenuFavCategory;
    this.llMenuMyAccount = llMenuMyAccount;
    this.llMenuPaintings = llMenuPaintings;
    this.llMenuPhotograph = llMenuPhotograph;
    this.llMenuPod = llMenuPod;
    this.llMenuQuotes = llMenuQuotes;
    this.llMenuXclusive = llMenuXclusive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the RelativeLayout itself is
    // returned rather than parent, and addView then attaches it. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_sliding_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID
    // and skips every later lookup.
    missingId: {
      id = R.id.h_profile_pic;
      ImageView hProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (hProfilePic == null) {
        break missingId;
      }

      id = R.id.h_user_name;
      TextView hUserName = ViewBindings.findChildViewById(rootView, id);
      if (hUserName == null) {
        break missingId;
      }

      id = R.id.ll_app_settings;
      LinearLayout llAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAppSettings == null) {
        break missingId;
      }

      id = R.id.ll_fag;
      LinearLayout llFag = ViewBindings.findChildViewById(rootView, id);
      if (llFag == null) {
        break missingId;
      }

      id = R.id.ll_header_bottom;
      LinearLayout llHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderBottom == null) {
        break missingId;
      }

      id = R.id.ll_menu_audio;
      LinearLayout llMenuAudio = ViewBindings.findChildViewById(rootView, id);
      if (llMenuAudio == null) {
        break missingId;
      }

      id = R.id.ll_menu_author;
      LinearLayout llMenuAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llMenuAuthor == null) {
        break missingId;
      }

      id = R.id.ll_menu_category;
      LinearLayout llMenuCategory = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCategory == null) {
        break missingId;
      }

      id = R.id.ll_menu_column;
      LinearLayout llMenuColumn = ViewBindings.findChildViewById(rootView, id);
      if (llMenuColumn == null) {
        break missingId;
      }

      id = R.id.ll_menu_contest;
      LinearLayout llMenuContest = ViewBindings.findChildViewById(rootView, id);
      if (llMenuContest == null) {
        break missingId;
      }

      id = R.id.ll_menu_emagazine;
      LinearLayout llMenuEmagazine = ViewBindings.findChildViewById(rootView, id);
      if (llMenuEmagazine == null) {
        break missingId;
      }

      // The lookup's generic result is checked on assignment, so if the view under this ID is not
      // an ImageView the result is a ClassCastException, not the missing-view error.
      id = R.id.ll_menu_fav_category;
      ImageView llMenuFavCategory = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFavCategory == null) {
        break missingId;
      }

      id = R.id.ll_menu_my_account;
      LinearLayout llMenuMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMenuMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_menu_paintings;
      LinearLayout llMenuPaintings = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPaintings == null) {
        break missingId;
      }

      id = R.id.ll_menu_photograph;
      LinearLayout llMenuPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPhotograph == null) {
        break missingId;
      }

      id = R.id.ll_menu_pod;
      LinearLayout llMenuPod = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPod == null) {
        break missingId;
      }

      id = R.id.ll_menu_quotes;
      LinearLayout llMenuQuotes = ViewBindings.findChildViewById(rootView, id);
      if (llMenuQuotes == null) {
        break missingId;
      }

      id = R.id.ll_menu_xclusive;
      LinearLayout llMenuXclusive = ViewBindings.findChildViewById(rootView, id);
      if (llMenuXclusive == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new LayoutSlidingMenuBinding((RelativeLayout) rootView, hProfilePic, hUserName,
          llAppSettings, llFag, llHeaderBottom, llMenuAudio, llMenuAuthor, llMenuCategory,
          llMenuColumn, llMenuContest, llMenuEmagazine, llMenuFavCategory, llMenuMyAccount,
          llMenuPaintings, llMenuPhotograph, llMenuPod, llMenuQuotes, llMenuXclusive);
    }
    // id holds the first missing view's ID. For example, if ll_menu_pod is absent, the message
    // ends with its resource name and ll_menu_quotes and ll_menu_xclusive are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
