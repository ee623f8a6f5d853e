/*
 * Holds one payment record read from a JSON reply: its UPID, the user and book it belongs to, the
 * payment mode, a cheque number, the amount paid and the entry date. All values stay strings, and
 * setUserID is the class's only setter, although every field is public.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class UserWisePaymentList {

    @SerializedName("UPID")
    @Nullable public String UPID = null;

    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    /**
     * The parameter is a plain Java String, so null is accepted and stored.
     */
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("BookSrNo")
    @Nullable public String BookSrNo = null;
    @Nullable public String getBookSrNo() { return BookSrNo; }

    @SerializedName("PaymentMode")
    @Nullable public String PaymentMode = null;
    @Nullable public String getPaymentMode() { return PaymentMode; }

    @SerializedName("ChequeNo")
    @Nullable public String ChequeNo = null;

    @SerializedName("PaidAmount")
    @Nullable public String PaidAmount = null;
    @Nullable public String getPaidAmount() { return PaidAmount; }

    /**
     * EntryDate stays unparsed text, so ordering records by it orders them by characters rather
     * than by time.
     */
    @SerializedName("EntryDate")
    @Nullable public String EntryDate = null;
    @Nullable public String getEntryDate() { return EntryDate; }
}
