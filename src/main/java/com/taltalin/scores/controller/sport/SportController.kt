/*
 * Runs the main sport screen. It has a navigation drawer for five sports plus news, settings and
 * night mode, a toolbar search box, a calendar in a bottom sheet, and a child router that shows
 * the chosen sport's controller. onViewBound asks the presenter for app versions and defaults,
 * sets the date to today and wires the views. The two view-model streams in subscriptions() then
 * restore the stored sport and may prompt an update. selectedDate is the shared state: each sport
 * switch, calendar pick or Today tap passes it to the presenter's selected date and live tab, and
 * a night-mode change saves the mode to shared preferences and restarts the activity.
 */
package com.taltalin.scores.controller.sport

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CalendarView
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseActivity
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.animations.ResizeAnimation

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SportController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * Stores matchId under the "matchId" key, which handleFootballMatchNotification reads on
         * bind to open that match; a null or empty id opens nothing. RETAIN_DETACH makes Conductor
         * keep the view while the controller is detached.
         */
        fun newInstance(matchId : String?): Controller {
            val args = Bundle()
            args.putString("matchId", matchId)
            val controller = SportController(args)
            controller.retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

            return controller
        }
    }

    @Inject
    lateinit var presenter: SportPresenter
    @Inject
    lateinit var viewModel: SportViewModel

    private lateinit var itemView: View
    /**
     * Set by initBottomSheet during onViewBound and passed to handleBottomBehaviourVisibility by
     * the calendar button, the Today button and a calendar date change.
     */
    private var bottomSheet: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Selected day as epoch milliseconds; it stays 0 until onViewBound takes the presenter's value
     * for today.
     */
    private var selectedDate: Long = 0
    /**
     * Empty until the app-version stream delivers a URL; onRequestPermissionsResult downloads
     * nothing while it is empty.
     */
    private var downloadUrl = ""

    override fun viewName() = javaClass.simpleName

    override fun layoutRes() = R.layout.layout_sport

    /**
     * itemView must be assigned first because every helper below looks its views up through it.
     */
    override fun onViewBound(view: View) {
        itemView = view

        presenter.getAppVersions()

        handleFootballMatchNotification()

        presenter.getDefaults()
        // selectedDate is set before the day label is drawn and before any sport switch, so the
        // presenter never receives the initial 0.
        selectedDate = presenter.setSelectedDateToToday()
        updateSelectedDayText()

        initToolbar()
        bottomSheet = initBottomSheet(itemView)
        initListeners()
        initSearch()
        // Runs before initNavigationDrawer installs the checked-change listener, so restoring the
        // saved state here does not trigger a theme write and activity restart.
        initNightModeSwitch()
        initNavigationDrawer(itemView)

        removeDeletedTennisFixtures()
    }

    /**
     * Both streams are observed on the main thread because their handlers change views and
     * navigation. The defaults stream re-selects the stored sport.
     */
    override fun subscriptions() = arrayOf(
        viewModel.defaultDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleSportSelection(it.selectedSportId)
            },
        viewModel.appVersionDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The URL is kept before the presenter decides on an update, because the
                // permission result later reads it to start the download.
                downloadUrl = it.downloadUrl
                presenter.determineIfUserShouldUpdate(activity, itemView, it, this)
            }
    )

    private fun removeDeletedTennisFixtures() {
        if (activity != null) {
            presenter.removeDeletedTennisFixtures(activity!!)
        }
    }

    private fun handleFootballMatchNotification() {
        val id = args.getString("matchId")
        if (id != null && id.isNotEmpty()) {
            // Opens the match from the notification straight away; it is skipped when the argument
            // is missing or empty.
            presenter.getScreenNavigator().navToMatch(-1, id)
        }
    }

    private fun initNavigationDrawer(itemView: View) {
        if (activity != null) {
            // Formats the version_number resource with the literal shown. The label is left alone
            // when no activity is attached.
            itemView.findViewById<TextView>(R.id.txtAppVersion).text = String.format(activity!!.getString(R.string.version_number), "1.4.4")
        }

        itemView.findViewById<ConstraintLayout>(R.id.layoutFootball).setOnClickListener { selectFootball() }
        itemView.findViewById<ConstraintLayout>(R.id.layoutTennis).setOnClickListener { selectTennis() }
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaOne).setOnClickListener { selectFormulaOne() }
        itemView.findViewById<ConstraintLayout>(R.id.layoutBasketball).setOnClickListener { selectBasketball() }
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaE).setOnClickListener { selectFormulaE() }

        itemView.findViewById<ConstraintLayout>(R.id.layoutNews).setOnClickListener {
            itemView.findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
            getScreenNavigator().navToNews()
        }

        itemView.findViewById<ConstraintLayout>(R.id.layoutSettings).setOnClickListener {
            itemView.findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
            getScreenNavigator().navToSettings()
        }

        // Tapping the whole row flips the switch, and that fires the checked-change listener
        // below, so the row and the switch share one path.
        itemView.findViewById<ConstraintLayout>(R.id.layoutNightMode).setOnClickListener {
            itemView.findViewById<Switch>(R.id.switchNightMode).isChecked = !itemView.findViewById<Switch>(R.id.switchNightMode).isChecked // invert
        }
        itemView.findViewById<Switch>(R.id.switchNightMode).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            // Must come after setDefaultNightMode, since writeThemeToPrefs saves whatever
            // getDefaultNightMode returns at that moment.
            writeThemeToPrefs()
            // Finishing and restarting the activity rebuilds the UI under the new night mode.
            reloadUi()
        }
    }

    private fun initNightModeSwitch() {
        val sharedPref = getSharedPreference()
        // The default is MODE_NIGHT_NO. The switch is checked only when the stored value equals
        // MODE_NIGHT_YES, so any other stored mode shows unchecked.
        val theme = sharedPref?.getInt("THEME", AppCompatDelegate.MODE_NIGHT_NO)
        itemView.findViewById<Switch>(R.id.switchNightMode).isChecked = theme == AppCompatDelegate.MODE_NIGHT_YES
    }

    private fun writeThemeToPrefs() {
        val sharedPref = getSharedPreference()!!
        with (sharedPref.edit()) {
            putInt("THEME", AppCompatDelegate.getDefaultNightMode())
            apply()
        }
    }

    private fun getSharedPreference() : SharedPreferences? {
        // Returns null while the controller has no activity. Reads and writes share this private
        // preferences file under the "THEME" key.
        return activity?.getSharedPreferences("com.taltalin.scores.prefs", Context.MODE_PRIVATE)
    }

    private fun reloadUi() {
        val intent = activity?.intent
        activity?.finish()
        // Relaunches the same intent that started the finished activity.
        startActivity(intent!!)
    }

    private fun handleSportSelection(sportId: Int) {
        // Maps the stored sport id to its selector: 0 football, 1 tennis, 2 Formula One, 3
        // basketball, 4 Formula E. Any other id selects nothing.
        when (sportId) {
            0 -> selectFootball()
            1 -> selectTennis()
            2 -> selectFormulaOne()
            3 -> selectBasketball()
            4 -> selectFormulaE()
        }
    }

    /**
     * Each select function follows the same steps: set the toolbar title, switch the sport, close
     * the drawer, mark its own drawer row as selected and reset the other four rows. Football,
     * tennis and basketball pass true to show the calendar; Formula One and Formula E pass false.
     */
    private fun selectFootball() {
        enableToolbarTitle(itemView, activity?.getString(R.string.football))
        switchSport(0, true)
        itemView.findViewById<DrawerLayout>(R.id.drawer).closeDrawers()

        itemView.findViewById<ConstraintLayout>(R.id.layoutFootball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_selected)
        itemView.findViewById<ConstraintLayout>(R.id.layoutTennis).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaOne).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutBasketball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaE).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
    }

    private fun selectBasketball() {
        enableToolbarTitle(itemView, activity?.getString(R.string.basketball))
        switchSport(3, true)
        itemView.findViewById<DrawerLayout>(R.id.drawer).closeDrawers()

        itemView.findViewById<ConstraintLayout>(R.id.layoutBasketball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_selected)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFootball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutTennis).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaOne).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaE).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
    }

    private fun selectTennis() {
        enableToolbarTitle(itemView, activity?.getString(R.string.tennis))
        switchSport(1, true)
        itemView.findViewById<DrawerLayout>(R.id.drawer).closeDrawers()

        itemView.findViewById<ConstraintLayout>(R.id.layoutTennis).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_selected)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFootball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaOne).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutBasketball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaE).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
    }

    private fun selectFormulaOne() {
        enableToolbarTitle(itemView, activity?.getString(R.string.formula_one))
        // false hides the calendar button and the day label, because this sport does not use a
        // date.
        switchSport(2, false)
        itemView.findViewById<DrawerLayout>(R.id.drawer).closeDrawers()

        itemView.findViewById<ConstraintLayout>(R.id.layoutTennis).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFootball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaOne).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_selected)
        itemView.findViewById<ConstraintLayout>(R.id.layoutBasketball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaE).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
    }

    private fun selectFormulaE() {
        enableToolbarTitle(itemView, activity?.getString(R.string.formula_e))
        switchSport(4, false)
        itemView.findViewById<DrawerLayout>(R.id.drawer).closeDrawers()

        itemView.findViewById<ConstraintLayout>(R.id.layoutTennis).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFootball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaOne).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
        itemView.findViewById<ConstraintLayout>(R.id.layoutFormulaE).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_selected)
        itemView.findViewById<ConstraintLayout>(R.id.layoutBasketball).background = ContextCompat.getDrawable(activity!!, R.drawable.drawer_background)
    }

    private fun initSearch() {
        val searchPlate = itemView.findViewById<SearchView>(R.id.searchView)
                .findViewById<View>(R.id.search_plate) ?: return
        // The plate background matches the activity's dark-mode state.
        if (activity != null && (activity as BaseActivity).isDarkMode()) {
            searchPlate.background = ContextCompat.getDrawable(activity!!, R.drawable.search_box_dark)
        } else {
            searchPlate.background = ContextCompat.getDrawable(activity!!, R.drawable.search_box_light)
        }

        itemView.findViewById<SearchView>(R.id.searchView).setOnSearchClickListener {
            setSearchWidth(true)
        }

        itemView.findViewById<SearchView>(R.id.searchView).setOnCloseListener {
            setSearchWidth(false)
            // Returning false lets SearchView carry out its default close behaviour after the
            // width is restored.
            return@setOnCloseListener false
        }

        itemView.findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitted and typed text both go to the presenter's filter, with null passed as
                // an empty string. Returning false on submit leaves SearchView's default submit
                // handling in place, while true on change marks the change as handled.
                presenter.updateFilter(query ?: "")
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                presenter.updateFilter(newText ?: "")
                return true
            }
        })
    }

    /**
     * On expand, the box grows over 250 ms to the toolbar width minus the hidden icon's width. For
     * example, a 1080 px toolbar and a 144 px icon give 936 px. The title is hidden while the box
     * is expanded. On collapse, the width is set to 100 straight away with no animation, and the
     * title returns.
     */
    private fun setSearchWidth(fullWidth: Boolean) {
        if (fullWidth) {
            val width = itemView.findViewById<ConstraintLayout>(R.id.toolbarParent).width - itemView.findViewById<AppCompatImageView>(R.id.hiddenIcon).width
            itemView.findViewById<TextView>(R.id.txtTitle).visibility = View.GONE
            val animation = ResizeAnimation(itemView.findViewById<SearchView>(R.id.searchView), width)
            animation.duration = 250
            itemView.findViewById<SearchView>(R.id.searchView).startAnimation(animation)
        } else {
            itemView.findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            itemView.findViewById<SearchView>(R.id.searchView).layoutParams.width = 100
        }
    }

    /**
     * Order matters. The visibility of the date controls is set first, then the presenter stores
     * the sport as the default, then the child view is replaced, and only then is the current date
     * pushed, so the new sport's content gets it.
     */
    private fun switchSport(sportId: Int, showCalendar: Boolean) {
        if (showCalendar) {
            itemView.findViewById<TextView>(R.id.txtSelectedDay).visibility = View.VISIBLE
            itemView.findViewById<FloatingActionButton>(R.id.btnShowCalendar).show()
        } else {
            itemView.findViewById<FloatingActionButton>(R.id.btnShowCalendar).hide()
            itemView.findViewById<TextView>(R.id.txtSelectedDay).visibility = View.GONE
        }

        presenter.updateDefaults(sportId)

        setSportView(sportId)
        presenter.updateSelectedDate(selectedDate)
        presenter.updateLiveTab(selectedDate)
    }

    private fun setSportView(sportId: Int) {
        // Attaches a router to sportContainer, passing args in the saved-state position. setRoot
        // then replaces whatever sport controller was shown, so the container holds one sport at a
        // time.
        val router = Conductor.attachRouter(
            activity!!,
            itemView.findViewById<FrameLayout>(R.id.sportContainer),
            args
        )

        router.setRoot(RouterTransaction.with(presenter.getSportController(sportId)))
    }

    private fun initListeners() {
        itemView.findViewById<FloatingActionButton>(R.id.btnShowCalendar).setOnClickListener {
            // The calendar button, the Today button and a date pick all toggle the bottom sheet
            // through the same helper.
            handleBottomBehaviourVisibility(bottomSheet)
        }

        itemView.findViewById<MaterialButton>(R.id.btnToday).setOnClickListener {
            handleBottomBehaviourVisibility(bottomSheet)
            // The reset only happens when the selected date is not already the start of today.
            // Otherwise Today just toggles the sheet.
            if (selectedDate != presenter.getDateTimeHelper().getTimeAtStartOfToday()) {
                itemView.findViewById<CalendarView>(R.id.calendar).date = System.currentTimeMillis()
                selectedDate = presenter.setSelectedDateToToday()
                updateSelectedDayText()
                presenter.updateLiveTab(selectedDate)
            }
        }

        itemView.findViewById<CalendarView>(R.id.calendar).setOnDateChangeListener { _, year, month, dayOfMonth ->
            handleBottomBehaviourVisibility(bottomSheet)
            // CalendarView and GregorianCalendar both count months from zero, with 0 for January,
            // so the month passes straight through. The result is local midnight of the picked
            // day.
            val time = GregorianCalendar(year, month, dayOfMonth)

            selectedDate = time.timeInMillis
            updateSelectedDayText()
            presenter.updateSelectedDate(selectedDate)
            presenter.updateLiveTab(selectedDate)
        }
    }

    private fun initToolbar() {
        val img = ContextCompat.getDrawable(activity!!, R.drawable.ic_menu)
        enableStartButton(itemView, img, activity!!, handleMenuClickListener())
    }

    private fun handleMenuClickListener(): ToolbarClickListener {
        return object : ToolbarClickListener {
            override fun toolbarClicked(activity: Activity) {
                // The menu icon opens the drawer from the start edge. handleBack closes it again.
                itemView.findViewById<DrawerLayout>(R.id.drawer).openDrawer(Gravity.START)
            }
        }
    }

    private fun updateSelectedDayText() {
        // parseEpochDate takes seconds, so the milliseconds are converted first. One leading zero
        // is then dropped, so "07" becomes "7" and "10" stays as it is.
        var dayOfMonth = presenter.getDateTimeHelper().parseEpochDate(TimeUnit.MILLISECONDS.toSeconds(selectedDate), "dd")
        if (dayOfMonth.startsWith("0")) {
            dayOfMonth = dayOfMonth.substring(1)
        }
        itemView.findViewById<TextView>(R.id.txtSelectedDay).text = dayOfMonth
    }

    override fun handleBack(): Boolean {
        // Back closes an open drawer and consumes the event. Otherwise the default handling runs.
        return if (itemView.findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(Gravity.START)) {
            itemView.findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
            true
        } else {
            super.handleBack()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 0 is handled. An empty grantResults array, a denied permission or an
        // unknown URL skips the download. When granted, the file is saved as app-download.apk in
        // the activity's files directory.
        when (requestCode) {
            0 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && downloadUrl.isNotEmpty()) {
                    val path = "${activity!!.filesDir}/app-download.apk"
                    presenter.downloadFile(itemView, downloadUrl, path, activity!!)
                }
            }
        }
    }

}
