package com.brilebex.activity.ebookdetail

/**
 * UI-thread step for the read-position save; no screen update is needed.
 */
internal class SaveReadLocatorUiHandler : Function1<eBookDetailActivity, Unit> {

    // Nothing to update on the UI thread after the read position is saved
    override fun invoke(it: eBookDetailActivity) {

        return
    }
}
