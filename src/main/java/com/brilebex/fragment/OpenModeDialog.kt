/*
 * Defines callbacks an implementer supplies for page turning, chapter progress, drawer closing,
 * pager enabling and follow actions, with no call order enforced.
 */
package com.brilebex.fragment

interface OpenModeDialog {
    fun openModeDialog()
    fun openFollow()
    fun addFollowByYou()
    fun updateChapterProgress(maxCount: Int, progressCount: Int)
    fun closeNavigationDrawer()
    fun nextPage()
    fun previousPage()
    fun disableViewPager()
    fun enableViewPager()
    fun setChapterProgress()
    fun checkChapterPositionForPreviousNext()
}
