/*
 * Gson model of a privacy policy entry; an id or content the response omits stays null.
 */
package com.brilebex.pojo;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

public class PrivacyPolicyData {
    @SerializedName("privacy_id")
    @Nullable public String privacy_id = null;

    @SerializedName("privacy_content")
    @Nullable public String privacy_content = null;

}
