package com.brilebex.pojo

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VotingData {

    @SerializedName("IsAuthor")
    var IsAuthor: String? = null

    @SerializedName("IsVoted")
    var IsVoted: String? = null

    @SerializedName("AuthorID")
    var AuthorID: String? = null

    @SerializedName("TotalVotes")
    var TotalVotes: String? = null

    @SerializedName("Year")
    var Year: String? = null

    @SerializedName("IsVotingRunning")
    var IsVotingRunning: String? = null

    /**
     * Winner entries reuse this type, so Gson parses them recursively. Fields missing from a
     * nested entry stay null.
     */
    @SerializedName("CurrentYearWinner")
    var CurrentYearWinner: VotingData? = null

    @SerializedName("WinnersList")
    var WinnersList: ArrayList<VotingData>? = null



}
