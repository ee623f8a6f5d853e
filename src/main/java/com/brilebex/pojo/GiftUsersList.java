package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a single user's name, id and image path.
 */
public class GiftUsersList
{
    @SerializedName("CustomerName")
    public String CustomerName = null;
    public String getCustomerName() { return CustomerName; }
    @SerializedName("UserID")
    public String UserID = null;
    public String getUserID() { return UserID; }
    public void setUserID(String UserID) { this.UserID = UserID; }
    @SerializedName("UserImagePath")
    public String UserImagePath = null;
    public String getUserImagePath() { return UserImagePath; }
    public void setUserImagePath(String UserImagePath) { this.UserImagePath = UserImagePath; }
}
