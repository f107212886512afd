/*
 * Shows the Formula One screen as a tab layout over a view pager with three pages (schedule,
 * drivers, constructors). Each page is a child controller in its own router. newInstance sets
 * RETAIN_DETACH so the view is kept while the controller is detached. When the view binds,
 * onViewBound stores it and wires the tabs to the pager. It then installs the adapter, which
 * creates each page's root controller on demand and takes tab titles from string resources.
 */
package com.taltalin.scores.controller.formulaOne

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.tabs.TabLayout
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.formulaOne.formulaOneConstructors.FormulaOneConstructorsController
import com.taltalin.scores.controller.formulaOne.formulaOneDrivers.FormulaOneDriversController
import com.taltalin.scores.controller.formulaOne.formulaOneSchedule.FormulaOneScheduleController
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import javax.inject.Inject

class FormulaOneController : BaseController() {

    companion object {
        fun newInstance(): Controller {
            val controller = FormulaOneController()
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
            return controller
        }
    }

    @Inject
    lateinit var presenter: FormulaOnePresenter

    override fun getPresenter(): BasePresenter = presenter
    @Inject
    lateinit var viewModel: FormulaOneViewModel

    private lateinit var itemView: View
    private lateinit var formulaOneTabAdapter: FormulaOneTabAdapter

    override fun viewName(): String = javaClass.simpleName

    override fun onViewBound(itemView: View) {

        this.itemView = itemView

        initFormulaOneAdapter()

    }

    private fun initFormulaOneAdapter() {

        itemView.findViewById<TabLayout>(R.id.tabLayoutFormulaOne).setupWithViewPager(itemView.findViewById(R.id.pagerFormulaOne))

        formulaOneTabAdapter = FormulaOneTabAdapter(this)
        // Saves state for up to 3 pages, the same as getCount, so every tab's child router can
        // keep its state.
        formulaOneTabAdapter.setMaxPagesToStateSave(3)
        itemView.findViewById<ViewPager>(R.id.pagerFormulaOne).adapter = formulaOneTabAdapter

    }

    override fun layoutRes(): Int = R.layout.layout_motorsport


    private inner class FormulaOneTabAdapter(host: Controller) : RouterPagerAdapter(host) {
        override fun configureRouter(router: Router, position: Int) {
            // A router restored from saved state already has a root, so returning here keeps it
            // rather than replacing it with a fresh controller.
            if (router.hasRootController()) return
            when (position) {
                0 -> router.setRoot(RouterTransaction.with(FormulaOneScheduleController.newInstance()))
                1 -> router.setRoot(RouterTransaction.with(FormulaOneDriversController.newInstance()))
                2 -> router.setRoot(RouterTransaction.with(FormulaOneConstructorsController.newInstance()))
            }
        }

        /**
         * Titles come from the host activity. While it is null, each of the three cases returns
         * null, and any other position returns an empty string.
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
         * Must stay in step with the cases in configureRouter. A larger count would give the extra
         * positions a router with no root controller.
         */
        override fun getCount(): Int = 3
    }

}
