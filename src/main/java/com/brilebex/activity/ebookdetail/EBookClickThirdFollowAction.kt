package com.brilebex.activity.ebookdetail

import com.brilebex.application.Utils
import com.brilebex.presenter.ebookdetail.ebookdetailPresenter

/**
 * Sheet action that asks a new ebookdetailPresenter to add a follow. The book owner's
 * mBookData.userID is passed first and the current user's ID second.
 */
public class EBookClickThirdFollowAction(private var activity: eBookDetailActivity) : Function0<Unit> {

    override fun invoke() {
        ebookdetailPresenter(activity, activity)
            .addFollowByUser(activity.mBookData.userID.toString(), Utils.getUserID(activity))
    }
}
