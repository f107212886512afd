/*
 * Builds a three-tab Formula E screen in which a TabLayout is linked to a ViewPager, and each page
 * is backed by its own child Conductor router. When the view is bound, the adapter is created and
 * attached to the pager. Each page's router gets its root controller (schedule, drivers or
 * constructors) only the first time it is configured. Tab titles come from string resources
 * through the hosting activity. The presenter and view model are injected fields, and the
 * presenter reaches the base class through getPresenter.
 */
package com.taltalin.scores.controller.formulaE

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.tabs.TabLayout
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.formulaE.formulaEConstructors.FormulaEConstructorsController
import com.taltalin.scores.controller.formulaE.formulaEDrivers.FormulaEDriversController
import com.taltalin.scores.controller.formulaE.formulaESchedule.FormulaEScheduleController
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

import javax.inject.Inject

class FormulaEController : BaseController() {

    companion object {
        fun newInstance(): Controller {
            return FormulaEController().apply {
                // Keeps the view across detach, so returning to this screen reuses the bound pager
                // instead of inflating and binding it again.
                retainViewMode = RetainViewMode.RETAIN_DETACH
            }
        }
    }

    @Inject
    lateinit var presenter: FormulaEPresenter

    /**
     * Reads the lateinit field, so it must only be called after injection has run.
     */
    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: FormulaEViewModel

    private lateinit var itemView: View
    private lateinit var formulaETabAdapter: FormulaOneTabAdapter

    override fun viewName(): String {
        return javaClass.simpleName
    }

    override fun layoutRes(): Int {
        return R.layout.layout_motorsport
    }

    override fun onViewBound(view: View) {
        itemView = view
        initFormulaOneAdapter()
    }

    private fun initFormulaOneAdapter() {
        val tabLayoutFormulaE: TabLayout = itemView.findViewById(R.id.tabLayoutFormulaOne)
        // The tab layout is linked before the pager has an adapter, and its tabs are filled in
        // once the adapter is set below.
        tabLayoutFormulaE.setupWithViewPager(itemView.findViewById(R.id.pagerFormulaOne))
        formulaETabAdapter = FormulaOneTabAdapter(this)
        // Three equals getCount, so the router state of every tab is saved, not just the nearest
        // ones.
        formulaETabAdapter.setMaxPagesToStateSave(3)
        itemView.findViewById<ViewPager>(R.id.pagerFormulaOne).adapter = formulaETabAdapter
    }

    private inner class FormulaOneTabAdapter(host: Controller) : RouterPagerAdapter(host) {

        override fun configureRouter(router: Router, position: Int) {
            // A router restored from saved state already has a root, and setting it again would
            // replace the restored page and its back stack.
            if (router.hasRootController()) return
            when (position) {
                0 -> {
                    router.setRoot(RouterTransaction.with(FormulaEScheduleController.newInstance()))
                }

                1 -> {
                    router.setRoot(RouterTransaction.with(FormulaEDriversController.newInstance()))
                }
                2 -> {
                    router.setRoot(RouterTransaction.with(FormulaEConstructorsController.newInstance()))
                }
            }
        }

        /**
         * Titles are null while the controller has no activity.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> activity?.getString(R.string.races)
                1 -> activity?.getString(R.string.drivers)
                2 -> activity?.getString(R.string.constructors)
                else -> ""
            }
        }

        /**
         * Must match the cases in configureRouter and getPageTitle, since a larger count would
         * give a page whose router has no root.
         */
        override fun getCount(): Int {
            return 3
        }

    }
}
