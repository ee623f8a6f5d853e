package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON stay null, so every read must handle null.
 */
class GetCategoryData
{
    @SerializedName("UserCatSrNo")
    var UserCatSrNo: String? = null
    @SerializedName("CatSrNo")
    var CatSrNo: String? = null
    @SerializedName("CatName")
    var CatName: String? = null
    @SerializedName("CategoryImagePath")
    var CategoryImagePath: String? = null
    @SerializedName("CatLevel")
    var CatLevel: String? = null
    @SerializedName("IsSelected")
    var IsSelected: String? = null
    @SerializedName("Level0")
    var Level0: String? = null
    @SerializedName("Level1")
    var Level1: String? = null
    // Boolean, unlike the String IsSelected.
    @SerializedName("Selected")
    var Selected: Boolean? = null

}
