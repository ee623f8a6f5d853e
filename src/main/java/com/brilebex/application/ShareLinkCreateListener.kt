package com.brilebex.application

import android.content.Context
import io.branch.referral.Branch
import io.branch.referral.BranchError

/** Shares the link once Branch has created it */
class ShareLinkCreateListener(private val context: Context) : Branch.BranchLinkCreateListener {
    /**
     * Called by Branch when link creation ends; the url is passed to Utils.sharingLink.
     */
    override fun onLinkCreate(url: String?, error: BranchError?) {
        Utils.sharingLink(context, url.toString())
    }

}
