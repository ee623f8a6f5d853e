package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

public class NotificationMessageData {
    /**
     * Unlike the other fields, ID and ID1 are non-null with empty defaults. A response lacking
     * these keys leaves them empty rather than null.
     */
    @SerializedName("ID")
    public String ID = "";
    public String getID() { return ID; }

    @SerializedName("IsReadByUsers")
    public String IsReadByUsers = null;
    public String getIsReadByUsers() { return IsReadByUsers; }
    public void setIsReadByUsers(String IsReadByUsers) { this.IsReadByUsers = IsReadByUsers; }

    @SerializedName("NotificationID")
    public String NotificationID = null;
    public String getNotificationID() { return NotificationID; }

    @SerializedName("NotificationMessage")
    public String NotificationMessage = null;
    public String getNotificationMessage() { return NotificationMessage; }

    @SerializedName("RedirectionLink")
    public String RedirectionLink = null;

    @SerializedName("SenderImagePath")
    public String SenderImagePath = null;
    public String getSenderImagePath() { return SenderImagePath; }

    @SerializedName("SendingDate")
    public String SendingDate = null;
    public String getSendingDate() { return SendingDate; }

    @SerializedName("Type")
    public String Type = null;
    public String getType() { return Type; }
    public void setType(String Type) { this.Type = Type; }

    @SerializedName("ID1")
    public String ID1 = "";
    public String getID1() { return ID1; }
}
