/*
 * Gson model of one invoice or order summary: invoice ids and path, amount, buyer and shipping
 * address, payment and tracking details, and order counts. Every value is a nullable string.
 * Invoice ids, amount, CustomerName, payment, user, tracking and count fields are private. The
 * address block, delivery date, ShippingCharges, PODOrderStatus, Name and Mobile are public.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Private fields with getters only block writes from app code; Gson sets fields by reflection, so parsing
 * still fills them.
 */
public class InvoiceData
{
    /**
     * InvoiceSrNo and InvoiceNumber are separate keys, and both stay null if the response omits
     * them.
     */
    @SerializedName("InvoiceSrNo")
    @Nullable private String InvoiceSrNo = null;
    @Nullable public String getInvoiceSrNo() { return InvoiceSrNo; }
    @SerializedName("InvoiceNumber")
    @Nullable private String InvoiceNumber = null;
    @Nullable public String getInvoiceNumber() { return InvoiceNumber; }
    @SerializedName("InvoicePath")
    @Nullable private String InvoicePath = null;
    @Nullable public String getInvoicePath() { return InvoicePath; }
    @SerializedName("InvoiceDateTime")
    @Nullable private String InvoiceDateTime = null;
    @Nullable public String getInvoiceDateTime() { return InvoiceDateTime; }
    /**
     * OrderAmount is text; a null or non-numeric value causes no error here, only where a caller
     * parses it.
     */
    @SerializedName("OrderAmount")
    @Nullable private String OrderAmount = null;
    @Nullable public String getOrderAmount() { return OrderAmount; }
    @SerializedName("CustomerName")
    @Nullable private String CustomerName = null;
    @Nullable public String getCustomerName() { return CustomerName; }
    // Address fields stay public and can be changed after parsing.
    @SerializedName("Address")
    @Nullable public String Address = null;
    @Nullable public String getAddress() { return Address; }
    @SerializedName("CityName")
    @Nullable public String CityName = null;
    @Nullable public String getCityName() { return CityName; }
    @SerializedName("StateName")
    @Nullable public String StateName = null;
    @Nullable public String getStateName() { return StateName; }
    @SerializedName("CountryName")
    @Nullable public String CountryName = null;
    @Nullable public String getCountryName() { return CountryName; }
    @SerializedName("ZIPCode")
    @Nullable public String ZIPCode = null;
    @Nullable public String getZIPCode() { return ZIPCode; }
    /**
     * EstimatedDeliveryDate stays as the server's string; nothing here parses or compares it.
     */
    @SerializedName("EstimatedDeliveryDate")
    @Nullable public String EstimatedDeliveryDate = null;
    @Nullable public String getEstimatedDeliveryDate() { return EstimatedDeliveryDate; }
    @SerializedName("PayMode")
    @Nullable private String PayMode = null;
    @Nullable public String getPayMode() { return PayMode; }
    @SerializedName("TransactionNo")
    @Nullable private String TransactionNo = null;
    @Nullable public String getTransactionNo() { return TransactionNo; }
    @SerializedName("EntryDevice")
    @Nullable private String EntryDevice = null;
    @Nullable public String getEntryDevice() { return EntryDevice; }
    /**
     * ShippingCharges is public although it sits among private payment fields, so it can be
     * reassigned after parsing.
     */
    @SerializedName("ShippingCharges")
    @Nullable public String ShippingCharges = null;
    @Nullable public String getShippingCharges() { return ShippingCharges; }
    @SerializedName("UserID")
    @Nullable private String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    /**
     * PODOrderStatus is public and is kept as text that nothing here validates.
     */
    @SerializedName("PODOrderStatus")
    @Nullable public String PODOrderStatus = null;
    @Nullable public String getPODOrderStatus() { return PODOrderStatus; }
    @SerializedName("TrackingNumber")
    @Nullable private String TrackingNumber = null;
    @Nullable public String getTrackingNumber() { return TrackingNumber; }
    /**
     * TrackLink is returned as received; nothing here checks that it is a usable URL.
     */
    @SerializedName("TrackLink")
    @Nullable private String TrackLink = null;
    @Nullable public String getTrackLink() { return TrackLink; }
    // Counts are strings, so they need parsing before any arithmetic.
    @SerializedName("OrderCount")
    @Nullable private String OrderCount = null;
    @Nullable public String getOrderCount() { return OrderCount; }
    @SerializedName("PODOrderCount")
    @Nullable private String PODOrderCount = null;
    @Nullable public String getPODOrderCount() { return PODOrderCount; }

    /**
     * Name and Mobile are public like the address fields. They are separate keys from
     * CustomerName, so each may differ from it or be null on its own.
     */
    @SerializedName("Name")
    @Nullable public String Name = null;
    @Nullable public String getName() { return Name; }

    @SerializedName("Mobile")
    @Nullable public String Mobile = null;
    @Nullable public String getMobile() { return Mobile; }

}
