/*
 * Gson model of one notification: two id fields, a notification id, message, redirection link,
 * sender image, sending date, type and a read flag, mostly nullable strings.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Fields are public, so values can also be set directly. Setters exist only for the read flag and
 * the type.
 */
public class NotificationMessageData {
    /**
     * Unlike the other fields, ID and ID1 are non-null with empty defaults. A response lacking
     * these keys leaves them empty rather than null.
     */
    @SerializedName("ID")
    public String ID = "";
    /**
     * getID returns the empty default, not null, when the key is absent, so callers can test it
     * with isEmpty().
     */
    public String getID() { return ID; }

    @SerializedName("IsReadByUsers")
    @Nullable public String IsReadByUsers = null;
    @Nullable public String getIsReadByUsers() { return IsReadByUsers; }
    public void setIsReadByUsers(String IsReadByUsers) { this.IsReadByUsers = IsReadByUsers; }

    @SerializedName("NotificationID")
    @Nullable public String NotificationID = null;
    @Nullable public String getNotificationID() { return NotificationID; }

    @SerializedName("NotificationMessage")
    @Nullable public String NotificationMessage = null;
    @Nullable public String getNotificationMessage() { return NotificationMessage; }

    /**
     * RedirectionLink has no getter and is read from the public field as received.
     */
    @SerializedName("RedirectionLink")
    @Nullable public String RedirectionLink = null;

    @SerializedName("SenderImagePath")
    @Nullable public String SenderImagePath = null;
    @Nullable public String getSenderImagePath() { return SenderImagePath; }

    @SerializedName("SendingDate")
    @Nullable public String SendingDate = null;
    @Nullable public String getSendingDate() { return SendingDate; }

    @SerializedName("Type")
    @Nullable public String Type = null;
    @Nullable public String getType() { return Type; }
    public void setType(String Type) { this.Type = Type; }

    @SerializedName("ID1")
    public String ID1 = "";
    public String getID1() { return ID1; }
}
