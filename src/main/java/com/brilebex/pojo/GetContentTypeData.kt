package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * ContentSrNo here uses the same key as ContentSrNo in GetContestData.
 */
class GetContentTypeData
{
    @SerializedName("ContentSrNo")
    var ContentSrNo: String? = null
    @SerializedName("ContentType")
    var ContentType: String? = null
    @SerializedName("ContentDesc")
    var ContentDesc: String? = null
    @SerializedName("is_active")
    var is_active: String? = null
}
