package com.brilebex.epub.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brilebex.databinding.ViewLoadingBinding

/**
 * A spinner shown while a page or a search is loading; its progress bar comes from view_loading.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        ViewLoadingBinding.inflate(LayoutInflater.from(context), this)
    }
}
