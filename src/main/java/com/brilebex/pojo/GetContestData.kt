package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

class GetContestData
{
    @SerializedName("ContestID")
    var ContestID: String? = null
    @SerializedName("ContestTitle")
    var ContestTitle: String? = null
    @SerializedName("ContestDescription")
    var ContestDescription: String? = null
    @SerializedName("ContestImage")
    var ContestImage: String? = null
    @SerializedName("ContestImagePath")
    var ContestImagePath: String? = null
    // Dates stay as the server's strings; nothing here parses them or checks their order.
    @SerializedName("StartDate")
    var StartDate: String? = null
    @SerializedName("EndDate")
    var EndDate: String? = null
    @SerializedName("ContestShareLink")
    var ContestShareLink: String? = null
    @SerializedName("ContentSrNo")
    var ContentSrNo: String? = null
    @SerializedName("ContentType")
    var ContentType: String? = null
    // Running state comes as text from the server and is not computed from StartDate and EndDate.
    @SerializedName("IsContestRunning")
    var IsContestRunning: String? = null
    @SerializedName("ItemFlag")
    var ItemFlag: String? = null

    // The audit fields below are kept as strings and may be null.
    @SerializedName("Language")
    var Language: String? = null
    @SerializedName("EntryByUser")
    var EntryByUser: String? = null
    @SerializedName("EntryDate")
    var EntryDate: String? = null
    @SerializedName("ModificationByUser")
    var ModificationByUser: String? = null
    @SerializedName("ModifyDate")
    var ModifyDate: String? = null
    @SerializedName("is_active")
    var is_active: String? = null
}
