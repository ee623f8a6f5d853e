package com.brilebex.activity.ebookdetail

import com.brilebex.application.Utils
import com.brilebex.presenter.ebookdetail.ebookdetailPresenter

/**
 * Sheet action that creates a new ebookdetailPresenter and asks it to delete activity.mBookSrNo
 * for the current user ID.
 */
public class EBookClickFirstDeleteAction(private var activity: eBookDetailActivity) : Function0<Unit> {

    override fun invoke() {
        ebookdetailPresenter(activity, activity)
            .deleteBook(Utils.getUserID(activity), activity.mBookSrNo)
    }
}
