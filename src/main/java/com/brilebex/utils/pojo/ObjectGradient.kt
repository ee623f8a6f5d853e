package com.brilebex.utils.pojo

import com.google.gson.annotations.SerializedName

/**
 * One background gradient offered for quotes: its name and its colours ("#RRGGBB"), from the first
 * to the last stop.
 */
data class ObjectGradient(
    @SerializedName("name") val name: String,
    @SerializedName("colors") val colors: List<String>
)
