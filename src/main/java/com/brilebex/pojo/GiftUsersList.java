/*
 * Gson model of one user row. The id and image path have setters and can be replaced after
 * parsing, while the name is set only by Gson or by direct field access.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a single user's name, id and image path.
 */
public class GiftUsersList
{
    @SerializedName("CustomerName")
    @Nullable public String CustomerName = null;
    @Nullable public String getCustomerName() { return CustomerName; }
    @SerializedName("UserID")
    @Nullable public String UserID = null;
    @Nullable public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("UserImagePath")
    @Nullable public String UserImagePath = null;
    @Nullable public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }
}
