package com.brilebex.activity.ebookdetail

import com.brilebex.application.Utils
import com.brilebex.presenter.ebookdetail.ebookdetailPresenter

/**
 * Sheet action that builds a fresh ebookdetailPresenter and asks it to move activity.mBookSrNo to
 * drafts for the current user.
 */
public class EBookClickSecondDraftAction(private var activity: eBookDetailActivity) : Function0<Unit> {

    override fun invoke() {
        ebookdetailPresenter(activity, activity)
            .moveToDraft(Utils.getUserID(activity), activity.mBookSrNo)
    }
}
