/*
 * Shows the dialog_quotes_tag layout as a plain activity screen, with no further behaviour.
 */
package com.brilebex.activity.quotes

import android.os.Bundle
import com.brilebex.R
import com.brilebex.activity.BaseActivity

class QuotesTagsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_quotes_tag)
    }

}
