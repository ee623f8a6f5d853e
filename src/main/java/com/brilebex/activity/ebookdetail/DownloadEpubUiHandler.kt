/*
 * UI-thread step that marks the activity's book as stored locally once the recent-ebooks insert
 * finishes.
 */
package com.brilebex.activity.ebookdetail

internal class DownloadEpubUiHandler(var activity: eBookDetailActivity) : Function1<EpubFileLoadListener, Unit> {

    override fun invoke(it: EpubFileLoadListener) {
        this.activity.exits = true;
        return
    }
}
