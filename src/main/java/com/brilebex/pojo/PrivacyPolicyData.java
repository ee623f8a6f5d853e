package com.brilebex.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * JSON keys here are snake_case, unlike the PascalCase keys elsewhere.
 */
public class PrivacyPolicyData {
    @SerializedName("privacy_id")
    public String privacy_id = null;

    @SerializedName("privacy_content")
    public String privacy_content = null;

}
