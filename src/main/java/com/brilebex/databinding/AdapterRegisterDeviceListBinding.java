/*
 * Binds the adapter_register_device_list layout: a CardView root holding a Button btnDeregister,
 * an ImageView imgDevice and a TextView txtDeviceName. inflate creates the views and calls bind,
 * the only route to the private constructor, so a binding exists only when all three children were
 * found.
 */
package com.brilebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilebex.R;

public final class AdapterRegisterDeviceListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDeregister;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final TextView txtDeviceName;

  private AdapterRegisterDeviceListBinding(@NonNull CardView rootView,
      @NonNull Button btnDeregister, @NonNull ImageView imgDevice,
      @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.btnDeregister = btnDeregister;
    this.imgDevice = imgDevice;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRegisterDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout parameters for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRegisterDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_register_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRegisterDeviceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in the order btn_deregister, img_device, txt_device_name, and a break carries
    // the failed one's id. For example, a layout without img_device reports that id and never
    // searches txt_device_name.
    missingId: {
      id = R.id.btn_deregister;
      Button btnDeregister = ViewBindings.findChildViewById(rootView, id);
      if (btnDeregister == null) {
        break missingId;
      }

      id = R.id.img_device;
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new AdapterRegisterDeviceListBinding((CardView) rootView, btnDeregister, imgDevice,
          txtDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
