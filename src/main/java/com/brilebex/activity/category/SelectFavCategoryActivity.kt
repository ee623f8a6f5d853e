/*
 * Lets the user pick favourite categories in a two-column grid and save them. onCreate asks
 * SelectFavCategoryPresenter for the user's interest categories. showCategoryListPopup turns the
 * list it is given into a FavCategoryAdapter kept in mAdapter, and the save action reads the
 * selection back from that adapter to send it through the same presenter. Leaving by up or back
 * sets the fav-category flag in Session to "N".
 */
package com.brilebex.activity.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.brilebex.R
import com.brilebex.activity.BaseActivity
import com.brilebex.adapter.FavCategoryAdapter
import com.brilebex.application.Constants
import com.brilebex.application.Session
import com.brilebex.application.Utils
import com.brilebex.pojo.GetCategoryData
import com.brilebex.presenter.category.SelectFavCategoryPresenter
import kotlinx.android.synthetic.main.activity_select_fav_category.*

class SelectFavCategoryActivity : BaseActivity() {
    // Stays null until showCategoryListPopup gets a non-empty list, so pressing save before then
    // shows the select-a-category message.
    var mAdapter: FavCategoryAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_fav_category)
        supportActionBar?.setDisplayShowCustomEnabled(true);
        try {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.l_fav_category)

            SelectFavCategoryPresenter(this, this).UserInterestCategoriesList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_fav_category, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_save) {
            // Saving goes ahead only when the adapter exists and its selectedCategoryList has at
            // least one entry; otherwise a message asks the user to select one. Both paths consume
            // the menu event by returning true.
            if (mAdapter != null && !mAdapter!!.selectedCategoryList.isNullOrEmpty()) {
                SelectFavCategoryPresenter(this, this).ADDUserInterestCategories(Utils.getUserID(this), mAdapter!!.selectedCategoryList.toString(), Constants.device_Type, Utils.getCurrentLanguage(this@SelectFavCategoryActivity), mAdapter!!.userCatSrNo.toString())
                return true
            } else {
                Utils.showMessage(this@SelectFavCategoryActivity, getString(R.string.e_select_favourite_category))
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        Session.setFavCategoryFlag(this, "N")
        return true
    }

    override fun onBackPressed() {
        finish()
        Session.setFavCategoryFlag(this, "N")
        super.onBackPressed()
    }

    fun showCategoryListPopup(categoryData: ArrayList<GetCategoryData>) {
        // An empty list leaves mAdapter and the grid untouched.
        if (categoryData.size > 0) {
            for (i in 0 until categoryData.size) {
                // isSelected is mapped to the boolean selected: null gives false, and the
                // case-sensitive check means "Y" gives true while "y" or "N" give false.
                categoryData[i].selected = if (categoryData[i].isSelected == null) {
                    false
                } else {
                    categoryData[i].isSelected.equals("Y", ignoreCase = false)
                }
            }
            mAdapter = FavCategoryAdapter(this, categoryData, this)
            rv_fav_category.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            rv_fav_category.adapter = mAdapter
        }
    }
}
