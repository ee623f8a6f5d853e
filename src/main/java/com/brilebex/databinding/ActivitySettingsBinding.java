/*
 * Builds typed references to the views of the activity_settings layout so callers need no
 * findViewById calls of their own. Either inflate overload creates the view tree and passes its
 * root to bind. bind looks up each required ID in a fixed order and only then runs the private
 * constructor, so a binding never exists with a view missing. Callers that inflated the layout
 * themselves may call bind directly. The first absent ID stops the lookups and is reported in a
 * NullPointerException, and getRoot hands back the root for setContentView or for adding to a
 * parent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.brilebex.R;

/**
 * Holds one final reference per required view of the layout. Instances come only from bind, and
 * every field is assigned exactly once, so the references stay fixed for the life of the binding
 * and all point into the one view tree that was bound.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnChangePasswordSettings;

  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout btnRating;

  @NonNull
  public final LinearLayout btnRegisterDevice;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final ImageView imgNewUpdate;

  @NonNull
  public final ImageView imgProfilePicture;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llAuthors;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llContest;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llFavCateogry;

  @NonNull
  public final LinearLayout llMagazine;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llPainting;

  @NonNull
  public final LinearLayout llPaymentDetail;

  @NonNull
  public final LinearLayout llPhotograph;

  @NonNull
  public final LinearLayout llPod;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llQuotes;

  @NonNull
  public final LinearLayout llReddemGift;

  @NonNull
  public final LinearLayout llTermsAndCondition;

  @NonNull
  public final LinearLayout llXclusive;

  @NonNull
  public final LinearLayout poweredBy;

  @NonNull
  public final ViewPager sliderViewAdsViewPager;

  @NonNull
  public final SwitchMaterial switchNight;

  @NonNull
  public final TextView txtEmailSetting;

  @NonNull
  public final TextView txtNameSetting;

  @NonNull
  public final TextView txtVersionSettings;

  @NonNull
  public final TextView txtVisitorSettings;

  /**
   * Private, so bind is the only way in. It takes the root and every view in the same order that
   * bind looks them up, and stores each argument unchanged.
   */
  private ActivitySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnChangePasswordSettings, @NonNull LinearLayout btnContactUs,
      @NonNull LinearLayout btnLogin, @NonNull LinearLayout btnRating,
      @NonNull LinearLayout btnRegisterDevice, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnUpdate, @NonNull ImageView imgNewUpdate,
      @NonNull ImageView imgProfilePicture, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llAuthors, @NonNull LinearLayout llChangeLanguage,
      @NonNull LinearLayout llColumn, @NonNull LinearLayout llContest, @NonNull LinearLayout llFaq,
      @NonNull LinearLayout llFavCateogry, @NonNull LinearLayout llMagazine,
      @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llPainting,
      @NonNull LinearLayout llPaymentDetail, @NonNull LinearLayout llPhotograph,
      @NonNull LinearLayout llPod, @NonNull LinearLayout llProfile, @NonNull LinearLayout llQuotes,
      @NonNull LinearLayout llReddemGift, @NonNull LinearLayout llTermsAndCondition,
      @NonNull LinearLayout llXclusive, @NonNull LinearLayout poweredBy,
      @NonNull ViewPager sliderViewAdsViewPager, @NonNull SwitchMaterial switchNight,
      @NonNull TextView txtEmailSetting, @NonNull TextView txtNameSetting,
      @NonNull TextView txtVersionSettings, @NonNull TextView txtVisitorSettings) {
    this.rootView = rootView;
    this.btnChangePasswordSettings = btnChangePasswordSettings;
    this.btnContactUs = btnContactUs;
    this.btnLogin = btnLogin;
    this.btnRating = btnRating;
    this.btnRegisterDevice = btnRegisterDevice;
    this.btnShare = btnShare;
    this.btnUpdate = btnUpdate;
    this.imgNewUpdate = imgNewUpdate;
    this.imgProfilePicture = imgProfilePicture;
    this.llAudio = llAudio;
    this.llAuthors = llAuthors;
    this.llChangeLanguage = llChangeLanguage;
    this.llColumn = llColumn;
    this.llContest = llContest;
    this.llFaq = llFaq;
    this.llFavCateogry = llFavCateogry;
    this.llMagazine = llMagazine;
    this.llMyAccount = llMyAccount;
    this.llPainting = llPainting;
    this.llPaymentDetail = llPaymentDetail;
    this.llPhotograph = llPhotograph;
    this.llPod = llPod;
    this.llProfile = llProfile;
    this.llQuotes = llQuotes;
    this.llReddemGift = llReddemGift;
    this.llTermsAndCondition = llTermsAndCondition;
    this.llXclusive = llXclusive;
    this.poweredBy = poweredBy;
    this.sliderViewAdsViewPager = sliderViewAdsViewPager;
    this.switchNight = switchNight;
    this.txtEmailSetting = txtEmailSetting;
    this.txtNameSetting = txtNameSetting;
    this.txtVersionSettings = txtVersionSettings;
    this.txtVisitorSettings = txtVisitorSettings;
  }

  /**
   * Returns the same NestedScrollView on every call; the narrowed return type lets callers use
   * scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent the inflater builds
   * no layout params for the root, so layout attributes on the root that need a parent are not
   * applied.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls addView on it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent but leaves the root detached. The returned View is therefore the layout root and
    // not parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done here by hand after inflation, so the root joins parent as its last child,
    // using the params that were just generated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds a tree that was inflated elsewhere. rootView must be the layout's own root, because the
   * lookups search beneath it and the root itself is cast to NestedScrollView.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, straight to the
    // throw below, with id still holding the ID that failed. Control leaves the block that way
    // only on a failure.
    missingId: {
      // Lookups run in declaration order and stop at the first null. Say ll_faq and switch_night
      // are both absent and every earlier view is present: the fourteen lookups before ll_faq
      // succeed, id is left at R.id.ll_faq, and only that ID is reported. switch_night is never
      // checked on that pass.
      id = R.id.btn_change_password_settings;
      // findChildViewById returns the match typed to the variable it is assigned to. A view of
      // another class under this ID therefore fails here with a ClassCastException, not with the
      // missing-view message.
      LinearLayout btnChangePasswordSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePasswordSettings == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      LinearLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_Login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_rating;
      LinearLayout btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btn_register_device;
      LinearLayout btnRegisterDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterDevice == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_update;
      LinearLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_new_update;
      ImageView imgNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgNewUpdate == null) {
        break missingId;
      }

      id = R.id.img_profile_picture;
      ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_authors;
      LinearLayout llAuthors = ViewBindings.findChildViewById(rootView, id);
      if (llAuthors == null) {
        break missingId;
      }

      id = R.id.ll_change_language;
      LinearLayout llChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLanguage == null) {
        break missingId;
      }

      id = R.id.ll_column;
      LinearLayout llColumn = ViewBindings.findChildViewById(rootView, id);
      if (llColumn == null) {
        break missingId;
      }

      id = R.id.ll_contest;
      LinearLayout llContest = ViewBindings.findChildViewById(rootView, id);
      if (llContest == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_fav_cateogry;
      LinearLayout llFavCateogry = ViewBindings.findChildViewById(rootView, id);
      if (llFavCateogry == null) {
        break missingId;
      }

      id = R.id.ll_magazine;
      LinearLayout llMagazine = ViewBindings.findChildViewById(rootView, id);
      if (llMagazine == null) {
        break missingId;
      }

      id = R.id.ll_my_account;
      LinearLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_painting;
      LinearLayout llPainting = ViewBindings.findChildViewById(rootView, id);
      if (llPainting == null) {
        break missingId;
      }

      id = R.id.ll_payment_detail;
      LinearLayout llPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetail == null) {
        break missingId;
      }

      id = R.id.ll_photograph;
      LinearLayout llPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (llPhotograph == null) {
        break missingId;
      }

      id = R.id.ll_pod;
      LinearLayout llPod = ViewBindings.findChildViewById(rootView, id);
      if (llPod == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_quotes;
      LinearLayout llQuotes = ViewBindings.findChildViewById(rootView, id);
      if (llQuotes == null) {
        break missingId;
      }

      id = R.id.ll_reddem_gift;
      LinearLayout llReddemGift = ViewBindings.findChildViewById(rootView, id);
      if (llReddemGift == null) {
        break missingId;
      }

      id = R.id.ll_terms_and_condition;
      LinearLayout llTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.ll_xclusive;
      LinearLayout llXclusive = ViewBindings.findChildViewById(rootView, id);
      if (llXclusive == null) {
        break missingId;
      }

      id = R.id.powered_by;
      LinearLayout poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      // The ViewPager is found by ID like any other view; bind sets no adapter on it.
      id = R.id.sliderViewAds_ViewPager;
      ViewPager sliderViewAdsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewAdsViewPager == null) {
        break missingId;
      }

      id = R.id.switch_night;
      // bind only locates the switch and reads nothing from it, so its checked state is whatever
      // the inflated tree already holds.
      SwitchMaterial switchNight = ViewBindings.findChildViewById(rootView, id);
      if (switchNight == null) {
        break missingId;
      }

      id = R.id.txt_email_setting;
      TextView txtEmailSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailSetting == null) {
        break missingId;
      }

      id = R.id.txt_name_setting;
      TextView txtNameSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSetting == null) {
        break missingId;
      }

      id = R.id.txt_Version_settings;
      TextView txtVersionSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionSettings == null) {
        break missingId;
      }

      id = R.id.txt_visitor_settings;
      TextView txtVisitorSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorSettings == null) {
        break missingId;
      }

      // Reached only once every lookup has returned non-null. The cast throws ClassCastException
      // if rootView is some other type, which is why bind needs the layout's actual root.
      return new ActivitySettingsBinding((NestedScrollView) rootView, btnChangePasswordSettings,
          btnContactUs, btnLogin, btnRating, btnRegisterDevice, btnShare, btnUpdate, imgNewUpdate,
          imgProfilePicture, llAudio, llAuthors, llChangeLanguage, llColumn, llContest, llFaq,
          llFavCateogry, llMagazine, llMyAccount, llPainting, llPaymentDetail, llPhotograph, llPod,
          llProfile, llQuotes, llReddemGift, llTermsAndCondition, llXclusive, poweredBy,
          sliderViewAdsViewPager, switchNight, txtEmailSetting, txtNameSetting, txtVersionSettings,
          txtVisitorSettings);
    }
    // getResourceName yields the full package:type/entry form, e.g. com.brilebex:id/btn_share, so
    // the message names the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either return a full binding or
    // fail. concat joins the fixed prefix with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
