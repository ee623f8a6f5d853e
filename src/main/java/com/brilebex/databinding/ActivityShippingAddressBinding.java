/*
 * Binds the activity_shipping_address layout to typed fields. inflate builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required view in a fixed
 * order before the private constructor stores them. A missing ID ends the lookups and raises a
 * NullPointerException naming it, so a returned binding has every field set, and the root must be
 * a RelativeLayout.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Holder for the shipping form's views. Every field is final and assigned once, from the single
 * tree handed to bind.
 */
public final class ActivityShippingAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressBottom;

  @NonNull
  public final EditText shippingAddress;

  @NonNull
  public final EditText shippingMobile;

  @NonNull
  public final EditText shippingName;

  @NonNull
  public final EditText shippingZipcode;

  /**
   * The three spinners are MaterialSpinner views. bind only locates them and sets no adapter or
   * selection.
   */
  @NonNull
  public final MaterialSpinner spnShipCity;

  @NonNull
  public final MaterialSpinner spnShipCountry;

  @NonNull
  public final MaterialSpinner spnShipState;

  @NonNull
  public final AppCompatButton submitAddress;

  private ActivityShippingAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressBottom, @NonNull EditText shippingAddress,
      @NonNull EditText shippingMobile, @NonNull EditText shippingName,
      @NonNull EditText shippingZipcode, @NonNull MaterialSpinner spnShipCity,
      @NonNull MaterialSpinner spnShipCountry, @NonNull MaterialSpinner spnShipState,
      @NonNull AppCompatButton submitAddress) {
    this.rootView = rootView;
    this.addressBottom = addressBottom;
    this.shippingAddress = shippingAddress;
    this.shippingMobile = shippingMobile;
    this.shippingName = shippingName;
    this.shippingZipcode = shippingZipcode;
    this.spnShipCity = spnShipCity;
    this.spnShipCountry = spnShipCountry;
    this.spnShipState = spnShipState;
    this.submitAddress = submitAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false. addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw, with id left at the failing ID. For example, if the
    // first four views are present but shipping_zipcode is absent, four lookups succeed and the
    // message names shipping_zipcode. The three spinners and submit_address are then never
    // checked.
    missingId: {
      id = R.id.address_bottom;
      LinearLayout addressBottom = ViewBindings.findChildViewById(rootView, id);
      if (addressBottom == null) {
        break missingId;
      }

      id = R.id.shipping_address;
      EditText shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.shipping_mobile;
      EditText shippingMobile = ViewBindings.findChildViewById(rootView, id);
      if (shippingMobile == null) {
        break missingId;
      }

      id = R.id.shipping_name;
      EditText shippingName = ViewBindings.findChildViewById(rootView, id);
      if (shippingName == null) {
        break missingId;
      }

      id = R.id.shipping_zipcode;
      EditText shippingZipcode = ViewBindings.findChildViewById(rootView, id);
      if (shippingZipcode == null) {
        break missingId;
      }

      id = R.id.spn_ship_city;
      MaterialSpinner spnShipCity = ViewBindings.findChildViewById(rootView, id);
      if (spnShipCity == null) {
        break missingId;
      }

      id = R.id.spn_ship_country;
      MaterialSpinner spnShipCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnShipCountry == null) {
        break missingId;
      }

      id = R.id.spn_ship_state;
      MaterialSpinner spnShipState = ViewBindings.findChildViewById(rootView, id);
      if (spnShipState == null) {
        break missingId;
      }

      id = R.id.submit_address;
      AppCompatButton submitAddress = ViewBindings.findChildViewById(rootView, id);
      if (submitAddress == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast throws ClassCastException, not the
      // missing-view message, if rootView is not a RelativeLayout.
      return new ActivityShippingAddressBinding((RelativeLayout) rootView, addressBottom,
          shippingAddress, shippingMobile, shippingName, shippingZipcode, spnShipCity,
          spnShipCountry, spnShipState, submitAddress);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to rootView's
    // resources, and that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
