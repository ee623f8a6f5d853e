/*
 * Shows the categories as a two-column grid. It uses the list held in Session when that list is
 * non-null and non-empty. Otherwise it asks CategoryPresenter, with this activity passed in, to
 * fetch them while the loader stays visible. Both up navigation and back close the screen.
 */
package com.brilebex.activity.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.CategoryAdapter
import com.brilebex.application.Session
import com.brilebex.presenter.CategoryPresenter
import kotlinx.android.synthetic.main.activity_category.*

class CategoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        supportActionBar?.setDisplayShowCustomEnabled(true)
        try {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title=getString(com.brilebex.R.string.l_category)

            // The loader is shown first and is hidden only on the path that uses the cached list;
            // on the fetch paths it is left visible.
            loader_main_category?.visibility = View.VISIBLE

            if (Session.getAllCategory(this) != null) {
                var mAllCategory = Session.getAllCategory(this)
                if (mAllCategory!!.size > 0) {
                    rv_category?.layoutManager = GridLayoutManager(this, 2)
                    rv_category?.adapter = CategoryAdapter(this, Session.getAllCategory(this)!!,this)
                    loader_main_category?.visibility = View.GONE
                } else {
                    CategoryPresenter(this,this).getCategoryList()
                }
            } else {
                CategoryPresenter(this,this).getCategoryList()
            }
        } catch (e: Exception) {
            // Any exception during setup is only printed, so the screen stays however far setup
            // got.
            e.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

}
