package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one chat message. IDs and read flags stay strings, so compare them as text or
 * parse them first. Keys absent from the JSON stay null.
 */
class MessagesData {

    @SerializedName("ChatSrNo")
    var ChatSrNo: String? = null

    @SerializedName("EntryDate")
    var EntryDate: String? = null

    @SerializedName("IsBlocked")
    var IsBlocked: String? = null

    @SerializedName("MessageText")
    var MessageText: String? = null

    @SerializedName("ReceiverID")
    var ReceiverID: String? = null

    @SerializedName("ReceiverName")
    var ReceiverName: String? = null

    @SerializedName("ReceiverRead")
    var ReceiverRead: String? = null

    @SerializedName("SenderID")
    var SenderID: String? = null

    @SerializedName("SenderImagePath")
    var SenderImagePath: String? = null

    @SerializedName("SenderName")
    var SenderName: String? = null

    @SerializedName("SenderRead")
    var SenderRead: String? = null

    @SerializedName("Time")
    var Time: String? = null
}
