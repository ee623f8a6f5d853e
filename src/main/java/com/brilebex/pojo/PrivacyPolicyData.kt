package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * JSON keys here are snake_case, unlike the PascalCase keys elsewhere.
 */
class PrivacyPolicyData {
    @SerializedName("privacy_id")
    var privacy_id: String? = null

    @SerializedName("privacy_content")
    var privacy_content: String? = null

}
