package com.brilebex.application;

import com.google.gson.annotations.SerializedName;
import com.brilebex.pojo.Faq;

/**
 * Gson model of the answers whose payload is a single object instead of a list: the FAQ answer
 * (RService.getAPIS), where FAQsListData holds one Faq. The envelope keys are those of Json;
 * Utils.checkResponseSingle reads them.
 */
public class JsonSingle {
    /**
     * Stays "" when the response has no "Message" key.
     */
    @SerializedName("Message")
    public String Message = "";

    @SerializedName("ResponseCode")
    public String ResponseCode = null;

    @SerializedName("AccountDeactive")
    public String AccountDeactive = null;

    @SerializedName("AppSessionDestroy")
    public String AppSessionDestroy = null;

    @SerializedName("FAQsListData")
    public Faq FAQsListData = null;
    public Faq getFAQsListData() { return FAQsListData; }
}
