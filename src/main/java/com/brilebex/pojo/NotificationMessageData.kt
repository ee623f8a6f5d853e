package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

class NotificationMessageData {
    /**
     * Unlike the other fields, ID and ID1 are non-null with empty defaults. A response lacking
     * these keys leaves them empty rather than null.
     */
    @SerializedName("ID")
    var ID: String = ""

    @SerializedName("IsReadByUsers")
    var IsReadByUsers: String? = null

    @SerializedName("NotificationID")
    var NotificationID: String? = null

    @SerializedName("NotificationMessage")
    var NotificationMessage: String? = null

    @SerializedName("RedirectionLink")
    var RedirectionLink: String? = null

    @SerializedName("SenderImagePath")
    var SenderImagePath: String? = null

    @SerializedName("SendingDate")
    var SendingDate: String? = null

    @SerializedName("Type")
    var Type: String? = null

    @SerializedName("ID1")
    var ID1: String = ""
}
