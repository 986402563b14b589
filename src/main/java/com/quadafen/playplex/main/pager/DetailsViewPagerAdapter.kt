/*
 * Presents the home models as a seemingly endless ViewPager. getCount is Int.MAX_VALUE, and each
 * pager position maps to a model index relative to currentHomeModel, wrapped by the list size.
 * Callers load data with setModels and then notifyNewDataSet, which on first load jumps to a
 * middle page so swiping works in both directions. Because getItemPosition always answers
 * POSITION_NONE, every notifyDataSetChanged makes the pager drop its pages and recreate or rebind
 * them from the current models.
 */
package com.quadafen.playplex.main.pager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import com.quadafen.playplex.main.carousel.HomeItemSelectedListener
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.main.page.MainFragment
import com.quadafen.playplex.pageradapter.FragmentStatePagerAdapter
import com.quadafen.playplex.pageradapter.RebindableFragment
import com.quadafen.playplex.utils.MathUtils

class DetailsViewPagerAdapter(fm: FragmentManager, private val homeItemSelectedListener: HomeItemSelectedListener) : FragmentStatePagerAdapter(fm) {
    private val homeModels = ArrayList<HomeModel>()
    private var lastSelectedPagerPosition = NONE_POSITION
    /**
     * The getter returns a model index (that of currentHomeModel, since the page offset is zero),
     * while the setter stores a raw pager position.
     */
    var currentAdapterPosition: Int
        get() = getItemIndex(lastSelectedPagerPosition)
        set(position) {
            lastSelectedPagerPosition = position
        }
    var currentHomeModel: HomeModel = HomeModel.NONE

    fun setModels(homeModels: List<HomeModel>) {
        this.homeModels.clear()
        this.homeModels.addAll(homeModels)
    }

    fun notifyNewDataSet(viewPager: ViewPager, size: Int) {
        notifyDataSetChanged()
        // Jumps to the middle only while the stored pager position is still 0.
        if (lastSelectedPagerPosition == NONE_POSITION) {
            moveToMiddle(viewPager, size)
        }
    }

    override fun shouldTryToReattach(): Boolean {
        return true
    }

    fun moveToCurrentSeriesItem() {
        notifyDataSetChanged()
    }

    fun moveToMiddle(viewPager: ViewPager, size: Int) {
        // Rounds the midpoint down to a multiple of size. With 5 models, 1073741823 % 5 is 3,
        // which gives 1073741820. Expects size > 0.
        val middlePosition = PAGER_MIDDLE - PAGER_MIDDLE % size
        currentAdapterPosition = middlePosition
        viewPager.setCurrentItem(middlePosition, false)
    }

    fun getItemIndex(pageIndex: Int): Int {
        val modelOfCurrentItem = currentHomeModel
        val indexOfModel = findModelIndexById(modelOfCurrentItem.id)
        // Adds the offset from the last selected page to the current model's index. With
        // currentHomeModel at index 2, last selected page 1000 and page 1003, the raw index is 5,
        // which is then wrapped into the list range.
        val selectedIndex = indexOfModel + (pageIndex - lastSelectedPagerPosition)
        return getItemIndexWithinSeriesItemCountRange(selectedIndex)
    }

    private fun findModelIndexById(id: String?): Int {
        // An id missing from the list yields 0, so the first model serves as the anchor.
        return homeModels.indices.firstOrNull { homeModels[it].id == id } ?: NONE_POSITION
    }

    private fun getItemIndexWithinSeriesItemCountRange(itemIndex: Int): Int {
        val count = homeModels.size
        // With no models, the index is returned unwrapped.
        return if (count > 0) MathUtils.floorMod(itemIndex, count) else itemIndex
    }

    override fun bindFragmentForPosition(pagerPosition: Int, fragment: Fragment) {
        val itemIndex = getItemIndex(pagerPosition)
        val model = homeModels[itemIndex]
        tryBindHomeModelToFragment(fragment, model)
    }

    override fun unbindFragmentForPosition(pagerPosition: Int, fragment: Fragment) {
        (fragment as RebindableFragment).unbind(HomeModel.NONE)
    }

    override fun createFragmentForPosition(pagerPosition: Int): Fragment {
        val itemIndex = getItemIndex(pagerPosition)
        // Only an index past the end is caught. With no models, any non-negative index throws
        // here.
        if (itemIndex >= homeModels.size) {
            throw IllegalStateException("actual position is out of bounds, position:$pagerPosition,\n" +
                    "                    itemIndex:" + itemIndex + ", listSize:" + homeModels.size)
        }
        return getMainFragment(itemIndex)
    }

    private fun tryBindHomeModelToFragment(currentFragment: Fragment?, model: HomeModel) {
        if (currentFragment is RebindableFragment) {
            currentFragment.unbind(model)
            currentFragment.bindHomeModel(model)
        }
    }

    private fun getMainFragment(index: Int): Fragment {
        val homeModel = homeModels[index]
        val mainFragment = MainFragment.createInstance(homeModel)
        mainFragment.setHomeItemSelectedListener(homeItemSelectedListener)
        return mainFragment
    }

    override fun getCount(): Int {
        return PAGER_MAX
    }

    fun isEmpty(): Boolean {
        return homeModels.isEmpty()
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    companion object {
        private const val NONE_POSITION = 0
        private val PAGER_MAX = Int.MAX_VALUE
        private var PAGER_MIDDLE = PAGER_MAX / 2
    }
}
