package com.brilebex.utils.reusables

import com.brilebex.utils.pojo.ObjectGradient

/** Keeps the gradients App read at start for the quote screens (Gradients in Config.kt). */
fun setGradients(list: List<ObjectGradient>) {
    Gradients = list
}
