package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Private setters only block writes from Kotlin code; Gson sets fields by reflection, so parsing
 * still fills them.
 */
class InvoiceData
{
    @SerializedName("InvoiceSrNo")
    var InvoiceSrNo: String? = null
        private set
    @SerializedName("InvoiceNumber")
    var InvoiceNumber: String? = null
        private set
    @SerializedName("InvoicePath")
    var InvoicePath: String? = null
        private set
    @SerializedName("InvoiceDateTime")
    var InvoiceDateTime: String? = null
        private set
    @SerializedName("OrderAmount")
    var OrderAmount: String? = null
        private set
    @SerializedName("CustomerName")
    var CustomerName: String? = null
        private set
    // Address fields keep public setters and can be changed after parsing.
    @SerializedName("Address")
    var Address: String? = null
    @SerializedName("CityName")
    var CityName: String? = null
    @SerializedName("StateName")
    var StateName: String? = null
    @SerializedName("CountryName")
    var CountryName: String? = null
    @SerializedName("ZIPCode")
    var ZIPCode: String? = null
    @SerializedName("EstimatedDeliveryDate")
    var EstimatedDeliveryDate: String? = null
    @SerializedName("PayMode")
    var PayMode: String? = null
        private set
    @SerializedName("TransactionNo")
    var TransactionNo: String? = null
        private set
    @SerializedName("EntryDevice")
    var EntryDevice: String? = null
        private set
    @SerializedName("ShippingCharges")
    var ShippingCharges: String? = null
    @SerializedName("UserID")
    var UserID: String? = null
        private set
    @SerializedName("PODOrderStatus")
    var PODOrderStatus: String? = null
    @SerializedName("TrackingNumber")
    var TrackingNumber: String? = null
        private set
    @SerializedName("TrackLink")
    var TrackLink: String? = null
        private set
    // Counts are strings, so they need parsing before any arithmetic.
    @SerializedName("OrderCount")
    var OrderCount: String? = null
        private set
    @SerializedName("PODOrderCount")
    var PODOrderCount: String? = null
        private set

    @SerializedName("Name")
    var Name: String? = null

    @SerializedName("Mobile")
    var Mobile: String? = null

}
