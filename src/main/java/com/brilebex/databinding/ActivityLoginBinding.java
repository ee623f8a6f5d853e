/*
 * Gives typed access to the 17 child views of the activity_login layout under a RelativeLayout
 * root. These include two CustomEditText fields, a Google SignInButton, a Facebook LoginButton, a
 * ViewPager with a dots container, and several text views. inflate builds the tree and hands it to
 * bind, which resolves each id in the order written and throws a NullPointerException naming the
 * first one missing. Otherwise bind passes all 17 to the private constructor, so no public field
 * is null on a returned instance.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.libizo.CustomEditText;
import com.brilebex.R;

/**
 * A view binding for the layout file, {@code activity_login.xml}.
 */
@SuppressWarnings("all")
public final class ActivityLoginBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Its capital S matches the resource id R.id.SliderDots looked up in bind.
   */
  public final LinearLayout SliderDots;

  /**
   * SignInButton from Google Play services; imgGoogle below is a separate CardView with its own
   * id.
   */
  public final SignInButton btnGoogle;

  public final AppCompatButton btnLogin;

  /**
   * edtEmail and edtPassword use CustomEditText from the com.libizo library rather than a platform
   * EditText.
   */
  public final CustomEditText edtEmail;

  public final CustomEditText edtPassword;

  /**
   * A CardView, not an ImageView, despite the img prefix; the same holds for imgGoogle.
   */
  public final CardView imgFacebook;

  public final CardView imgGoogle;

  public final LinearLayout llManual;

  public final LinearLayout llSocial;

  public final ViewPager loginBannerViewPager;

  /**
   * LoginButton from the Facebook SDK's com.facebook.login.widget package, distinct from btnLogin.
   */
  public final LoginButton loginButton;

  public final TextView privacyPolicy;

  /**
   * A RelativeLayout found by id below the root. The root is also a RelativeLayout but is not
   * itself looked up.
   */
  public final RelativeLayout rlLmain;

  public final TextView termsConditions;

  /**
   * Declared as AppCompatTextView, the only AppCompat text view here; its id is txt_Language with
   * a capital L.
   */
  public final AppCompatTextView txtLanguage;

  public final TextView txtLoginType;

  public final TextView txtSliderText;

  /**
   * Argument order must match the call in bind. Four TextViews, three LinearLayouts, and two each
   * of CardView, CustomEditText and RelativeLayout share types, so a swap compiles yet binds the
   * wrong views.
   */
  private ActivityLoginBinding(RelativeLayout rootView, LinearLayout SliderDots,
      SignInButton btnGoogle, AppCompatButton btnLogin, CustomEditText edtEmail,
      CustomEditText edtPassword, CardView imgFacebook, CardView imgGoogle, LinearLayout llManual,
      LinearLayout llSocial, ViewPager loginBannerViewPager, LoginButton loginButton,
      TextView privacyPolicy, RelativeLayout rlLmain, TextView termsConditions,
      AppCompatTextView txtLanguage, TextView txtLoginType, TextView txtSliderText) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.llManual = llManual;
    this.llSocial = llSocial;
    this.loginBannerViewPager = loginBannerViewPager;
    this.loginButton = loginButton;
    this.privacyPolicy = privacyPolicy;
    this.rlLmain = rlLmain;
    this.termsConditions = termsConditions;
    this.txtLanguage = txtLanguage;
    this.txtLoginType = txtLoginType;
    this.txtSliderText = txtSliderText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with false, leaving the root detached and without container layout
   * params.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater; attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow the order written, so with both btn_google and privacy_policy missing, the
    // exception names btn_google.
    missingId: {
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.btn_google;
      SignInButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      // Resource ids are case sensitive: the layout must declare btn_Login, not btn_login, for
      // this lookup to succeed.
      id = R.id.btn_Login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_email;
      CustomEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      CustomEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_facebook;
      CardView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.img_google;
      CardView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.ll_manual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.ll_social;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.loginBannerViewPager;
      // A ViewPager from androidx.viewpager; a ViewPager2 or any other class with this id throws
      // ClassCastException at this assignment.
      ViewPager loginBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loginBannerViewPager == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_lmain;
      RelativeLayout rlLmain = ViewBindings.findChildViewById(rootView, id);
      if (rlLmain == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.txt_Language;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_login_type;
      TextView txtLoginType = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginType == null) {
        break missingId;
      }

      id = R.id.txt_slider_text;
      TextView txtSliderText = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching getRoot's return
      // type.
      return new ActivityLoginBinding((RelativeLayout) rootView, SliderDots, btnGoogle, btnLogin,
          edtEmail, edtPassword, imgFacebook, imgGoogle, llManual, llSocial, loginBannerViewPager,
          loginButton, privacyPolicy, rlLmain, termsConditions, txtLanguage, txtLoginType,
          txtSliderText);
    }
    // Only the first missing id reaches this message, since each lookup breaks out of the block as
    // soon as one returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
