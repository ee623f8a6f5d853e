package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

class QuotesTagData {
    @SerializedName("TagSrNo")
    var TagSrNo: String? = null
    @SerializedName("TagName")
    var TagName: String? = null
    /**
     * Non-null Boolean defaulting to false, so a missing key leaves it false.
     */
    @SerializedName("IsSelected")
    var IsSelected: Boolean = false

}
