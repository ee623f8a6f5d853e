package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps only a category name; no id key is mapped.
 */
public class ItemCategoryData
{
    @SerializedName("CategoryName")
    public String CategoryName = null;
    public String getCategoryName() { return CategoryName; }
}
