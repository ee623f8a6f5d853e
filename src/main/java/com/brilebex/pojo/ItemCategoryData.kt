package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Wraps only a category name; no id key is mapped.
 */
class ItemCategoryData
{
    @SerializedName("CategoryName")
    var CategoryName: String? = null
}
