/*
 * Conductor controller for the jackpot screen: it inflates layout_jackpot, gets its presenter and
 * view model by field injection, and keeps the bound root view.
 */
package com.taltalin.scores.controller.jackpot

import android.view.View
import com.bluelinelabs.conductor.Controller
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter
import javax.inject.Inject

class JackpotController : BaseController() {
    @Inject
    lateinit var presenter: JackpotPresenter

    /**
     * Because presenter is lateinit, calling this before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: JackpotViewModel

    private lateinit var itemView: View

    override fun viewName() = javaClass.simpleName

    override fun layoutRes() = R.layout.layout_jackpot

    override fun onViewBound(view: View) {
        itemView = view
    }

    companion object {
        fun newInstance(): Controller = JackpotController()
    }
}
