package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Holds a single user's name, id and image path.
 */
class GiftUsersList
{
    @SerializedName("CustomerName")
    var CustomerName: String? = null
    @SerializedName("UserID")
    var UserID: String? = null
    @SerializedName("UserImagePath")
    var UserImagePath: String? = null
}
