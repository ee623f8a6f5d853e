package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

/**
 * Uses snake_case keys, unlike the PascalCase review classes. Both fields may be null.
 */
class TermData {
    @SerializedName("term_id")
    var term_id:String?= null
    @SerializedName("term_description")
    var term_description:String?= null
}
