package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Private fields with getters only block writes from app code; Gson sets fields by reflection, so parsing
 * still fills them.
 */
public class InvoiceData
{
    @SerializedName("InvoiceSrNo")
    private String InvoiceSrNo = null;
    public String getInvoiceSrNo() { return InvoiceSrNo; }
    @SerializedName("InvoiceNumber")
    private String InvoiceNumber = null;
    public String getInvoiceNumber() { return InvoiceNumber; }
    @SerializedName("InvoicePath")
    private String InvoicePath = null;
    public String getInvoicePath() { return InvoicePath; }
    @SerializedName("InvoiceDateTime")
    private String InvoiceDateTime = null;
    public String getInvoiceDateTime() { return InvoiceDateTime; }
    @SerializedName("OrderAmount")
    private String OrderAmount = null;
    public String getOrderAmount() { return OrderAmount; }
    @SerializedName("CustomerName")
    private String CustomerName = null;
    public String getCustomerName() { return CustomerName; }
    // Address fields stay public and can be changed after parsing.
    @SerializedName("Address")
    public String Address = null;
    public String getAddress() { return Address; }
    @SerializedName("CityName")
    public String CityName = null;
    public String getCityName() { return CityName; }
    @SerializedName("StateName")
    public String StateName = null;
    public String getStateName() { return StateName; }
    @SerializedName("CountryName")
    public String CountryName = null;
    public String getCountryName() { return CountryName; }
    @SerializedName("ZIPCode")
    public String ZIPCode = null;
    public String getZIPCode() { return ZIPCode; }
    @SerializedName("EstimatedDeliveryDate")
    public String EstimatedDeliveryDate = null;
    public String getEstimatedDeliveryDate() { return EstimatedDeliveryDate; }
    @SerializedName("PayMode")
    private String PayMode = null;
    public String getPayMode() { return PayMode; }
    @SerializedName("TransactionNo")
    private String TransactionNo = null;
    public String getTransactionNo() { return TransactionNo; }
    @SerializedName("EntryDevice")
    private String EntryDevice = null;
    public String getEntryDevice() { return EntryDevice; }
    @SerializedName("ShippingCharges")
    public String ShippingCharges = null;
    public String getShippingCharges() { return ShippingCharges; }
    @SerializedName("UserID")
    private String UserID = null;
    public String getUserID() { return UserID; }
    @SerializedName("PODOrderStatus")
    public String PODOrderStatus = null;
    public String getPODOrderStatus() { return PODOrderStatus; }
    @SerializedName("TrackingNumber")
    private String TrackingNumber = null;
    public String getTrackingNumber() { return TrackingNumber; }
    @SerializedName("TrackLink")
    private String TrackLink = null;
    public String getTrackLink() { return TrackLink; }
    // Counts are strings, so they need parsing before any arithmetic.
    @SerializedName("OrderCount")
    private String OrderCount = null;
    public String getOrderCount() { return OrderCount; }
    @SerializedName("PODOrderCount")
    private String PODOrderCount = null;
    public String getPODOrderCount() { return PODOrderCount; }

    @SerializedName("Name")
    public String Name = null;
    public String getName() { return Name; }

    @SerializedName("Mobile")
    public String Mobile = null;
    public String getMobile() { return Mobile; }

}
