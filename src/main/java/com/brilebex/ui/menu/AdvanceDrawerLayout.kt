package com.brilebex.ui.menu

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A drawer layout that, for the drawers given to useCustomBehavior, pushes the screen's content
 * aside while the drawer opens and shrinks it to the set scale, raises it to the set elevation and
 * rounds its corners to the set radius, each in step with how far the drawer is open.
 */
class AdvanceDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    private class Setting {
        var scale = 1f
        var elevation = 0f
        var radius = 0f
    }

    /** Settings by the gravity they were given with (START/END or LEFT/RIGHT). */
    private val settings = HashMap<Int, Setting>()
    private var cornerRadius = 0f

    init {
        addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                transformContent(drawerView, slideOffset)
            }
        })
    }

    fun useCustomBehavior(gravity: Int) {
        settings.getOrPut(gravity) { Setting() }
    }

    fun setViewScale(gravity: Int, scale: Float) {
        settings.getOrPut(gravity) { Setting() }.scale = scale
    }

    fun setViewElevation(gravity: Int, elevation: Float) {
        settings.getOrPut(gravity) { Setting() }.elevation = elevation
    }

    fun setRadius(gravity: Int, radius: Float) {
        settings.getOrPut(gravity) { Setting() }.radius = radius
    }

    private fun transformContent(drawerView: View, slideOffset: Float) {
        val direction = layoutDirection
        val drawerGravity = GravityCompat.getAbsoluteGravity(
            (drawerView.layoutParams as DrawerLayout.LayoutParams).gravity, direction
        ) and Gravity.HORIZONTAL_GRAVITY_MASK
        val setting = settings.entries.firstOrNull {
            (GravityCompat.getAbsoluteGravity(it.key, direction) and Gravity.HORIZONTAL_GRAVITY_MASK) == drawerGravity
        }?.value ?: return
        // The content is the child that is not a drawer.
        val content = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { (it.layoutParams as DrawerLayout.LayoutParams).gravity == Gravity.NO_GRAVITY } ?: return

        val scale = 1f - (1f - setting.scale) * slideOffset
        content.scaleX = scale
        content.scaleY = scale
        // The shrunken content's near edge follows the drawer's far edge.
        val shift = drawerView.width * slideOffset - content.width * (1f - scale) / 2f
        content.translationX = if (drawerGravity == Gravity.LEFT) shift else -shift
        content.elevation = setting.elevation * slideOffset

        cornerRadius = setting.radius * slideOffset
        if (content.outlineProvider !is RoundedOutline) {
            content.outlineProvider = RoundedOutline()
        }
        content.clipToOutline = cornerRadius > 0f
        content.invalidateOutline()
    }

    private inner class RoundedOutline : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
        }
    }
}
