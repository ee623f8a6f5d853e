/*
 * Gson model of an item category's name, which stays null when the response omits it.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class ItemCategoryData
{
    @SerializedName("CategoryName")
    @Nullable public String CategoryName = null;
    @Nullable public String getCategoryName() { return CategoryName; }
}
