/*
 * Conductor controller for the settings screen, with a back button, the app version, a night-mode
 * switch and a privacy row. onViewBound stores the root view and then runs the setup helpers in
 * order. Toggling the switch sets AppCompat's default night mode, saves it under "THEME" in
 * private shared preferences and relaunches the activity. The view model's error and loading
 * streams are observed on the main thread and drive a snackbar and a progress bar. The helpers
 * that read itemView depend on onViewBound having run first.
 */
package ui.settings

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.base.BaseController
import app.base.BasePresenter
import app.ids.ViewIds
import resources.Drawables
import schedulers.UiSchedulers
import reactive.SubscriptionHandle
import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import javax.inject.Inject

class SettingsFragment : BaseController() {

    companion object SettingsFragmentCompanion {
        fun newInstance(): Controller = SettingsFragment()
    }

    /**
     * Root view of the bound layout, assigned in onViewBound; reading it before then throws
     * because it is lateinit.
     */
    private lateinit var itemView: View

    @Inject
    internal lateinit var presenter: SettingsPresenter

    @Inject
    internal lateinit var viewModel: SettingsViewModel

    override fun createPresenter(): BasePresenter = presenter

    override fun getLayoutId(): Int = R.layout.layout_settings

    override fun getScreenName(): String = javaClass.simpleName

    /**
     * The switch is set from the saved preference before its listener is attached, so restoring
     * the state cannot trigger onNightModeToggled and its activity restart.
     */
    override fun onViewBound(view: View) {
        itemView = view
        setupToolbar()
        showAppVersion()
        updateNightModeSwitch()
        setupListeners()
    }

    /**
     * Both handlers change views, so each stream is moved to the main thread before it is
     * subscribed.
     */
    override fun getAdditionalDisposables(): Array<SubscriptionHandle>? {
        return arrayOf(
                viewModel
                        .observeErrors()
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe { this.showMessage(it) },

                viewModel
                        .observeLoading()
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe { this.onLoadingChanged(it) }
        )
    }

    private fun setupListeners() {
        itemView.findViewById<ConstraintLayout>(ViewIds.layoutNightMode).setOnClickListener { this.onNightModeRowClick(it) }
        itemView.findViewById<Switch>(ViewIds.switchNightMode).setOnCheckedChangeListener { button, isChecked ->  this.onNightModeToggled(button, isChecked) }
        itemView.findViewById<ConstraintLayout>(ViewIds.clPrivacyPolicy).setOnClickListener { onPrivacyPolicyClick(it) }
    }

    private fun updateNightModeSwitch() {
        // The saved value is AppCompat's night-mode constant, where MODE_NIGHT_YES is 2. A missing
        // key also gives 2, so the switch starts checked. With no activity the value is null and
        // the switch stays unchecked.
        val isNightMode = getPreferences()?.getInt("THEME", 2)
        itemView.findViewById<Switch>(ViewIds.switchNightMode).isChecked = isNightMode != null && isNightMode == 2
    }

    private fun restartActivity() {

        // Finishing the activity and starting its own intent again relaunches it, so the new
        // default night mode takes effect.
        activity?.finish()

        activity?.startActivity(activity?.intent)
    }

    private fun showAppVersion() {
        // With no attached activity there is no string resource to format, so the version text is
        // left unchanged.
        if (activity !== null) {
            itemView.findViewById<TextView>(ViewIds.txtAppVersion).text =
                    String.format(activity!!.getString(R.string.version_number), "2.3.4")
        }
    }

    private fun setupToolbar() {
        // Binds the back-arrow icon to the toolbar's start button with the presenter, then sets
        // the localized title.
        val drawable = Drawables.getDrawable(activity!!, R.drawable.ic_arrow_back)
        bindStartButton(itemView, drawable, activity!!, presenter)
        bindTitle(itemView, activity?.getString(R.string.settings))
    }

    private fun saveThemePreference() {
        // Saves whatever default night mode is currently set: 2 for dark or 1 for light, following
        // the toggle. apply() writes asynchronously.
        val editor = getPreferences()!!.edit()
        editor.putInt("THEME", AppCompatDelegate.getDefaultNightMode())
        editor.apply()
    }

    private fun getPreferences(): SharedPreferences? {
        return activity?.getSharedPreferences("com.taltalin.scores.prefs", Context.MODE_PRIVATE)
    }

    private fun onNightModeRowClick(view: View) {
        // Flipping the switch fires its checked-change listener, so a tap on the row follows the
        // same path as a tap on the switch.
        itemView.findViewById<Switch>(ViewIds.switchNightMode).isChecked = !itemView.findViewById<Switch>(ViewIds.switchNightMode).isChecked
    }

    private fun onNightModeToggled(button: CompoundButton, status: Boolean) {
        if (status) {
            //dark
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            //light
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // The theme is saved before the restart so that updateNightModeSwitch can read the new
        // value when the view is bound again.
        saveThemePreference()
        restartActivity()
    }

    private fun onPrivacyPolicyClick(view: View) {
        screenNavigator.showTennisMatches()
    }

    private fun showMessage(msgRes: Int?) {
        // -1 marks an error event that has no message, so no snackbar is shown.
        if (msgRes != -1) {
            Snackbar.make(itemView.findViewById<CoordinatorLayout>(ViewIds.coordinator), msgRes!!, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun onLoadingChanged(b: Boolean) {
        // GONE hides the progress bar and also removes its space from the layout.
        if (b) {
            itemView.findViewById<ProgressBar>(ViewIds.progressSettings).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ProgressBar>(ViewIds.progressSettings).visibility = View.GONE
        }
    }
}
