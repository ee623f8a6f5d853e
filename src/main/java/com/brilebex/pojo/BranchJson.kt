package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

class BranchJson {

    /**
     * Escaped so the key is the literal "$desktop_url". Unescaped, Kotlin would read it as a
     * template.
     */
    @SerializedName("\$desktop_url")
    var desktop_url: String? = null
}
