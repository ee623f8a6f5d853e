package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

public class UserWisePaymentList {

    @SerializedName("UPID")
    public String UPID = null;

    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }

    @SerializedName("BookSrNo")
    public String BookSrNo = null;
    public String getBookSrNo() { return BookSrNo; }

    @SerializedName("PaymentMode")
    public String PaymentMode = null;
    public String getPaymentMode() { return PaymentMode; }

    @SerializedName("ChequeNo")
    public String ChequeNo = null;

    @SerializedName("PaidAmount")
    public String PaidAmount = null;
    public String getPaidAmount() { return PaidAmount; }

    @SerializedName("EntryDate")
    public String EntryDate = null;
    public String getEntryDate() { return EntryDate; }
}
