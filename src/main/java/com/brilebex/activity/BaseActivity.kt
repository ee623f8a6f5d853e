package com.brilebex.activity

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.brilebex.language.LocaleManager

/**
 * Base of every screen: its base context carries the language saved by LocaleManager, so each
 * activity's resources resolve in that language.
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
    }
}
