package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the Facebook Graph "me" response read at Facebook login. A field the user did not
 * share, such as email, stays null.
 */
public class FacebookJson {
    @SerializedName("id")
    public String id = null;

    @SerializedName("email")
    public String email = null;

    @SerializedName("first_name")
    public String first_name = null;

    @SerializedName("last_name")
    public String last_name = null;
}
