package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

class FrontBookData {
    /**
     * Two levels of nesting: each inner list holds one group of BookData.
     */
    @SerializedName("")
    var data: ArrayList<ArrayList<BookData>>? = null
}
