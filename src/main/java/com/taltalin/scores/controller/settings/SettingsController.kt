/*
 * Shows the settings screen: a back toolbar, the app version and a night-mode switch. The switch
 * writes the chosen mode under "THEME" in private shared preferences, and the switch is restored
 * from that key. subscriptions() shows view model errors as snackbars and uses a loading flag to
 * show or hide the progress bar.
 */
package com.taltalin.scores.controller.settings

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.bluelinelabs.conductor.Controller
import com.google.android.material.snackbar.Snackbar
import com.taltalin.scores.R
import com.taltalin.scores.base.BaseController
import com.taltalin.scores.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SettingsController : BaseController() {
    private lateinit var itemView: View

    @Inject
    lateinit var presenter: SettingsPresenter

    override fun getPresenter(): BasePresenter = presenter

    @Inject
    lateinit var viewModel: SettingsViewModel

    companion object {
        fun newInstance(): Controller {
            return SettingsController()
        }
    }

    override fun viewName(): String {
        return javaClass.simpleName
    }

    override fun onViewBound(view: View) {
        // Every setup helper below reads itemView, so it must be assigned first.
        itemView = view
        setupToolbar()
        setVersionNumber()
        // The switch is set from preferences before its listener is attached, so restoring the
        // saved state does not fire a write and an activity restart.
        initNightModeSwitch()
        initListeners()
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
                viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // -1 means "no error", and view models push it whenever new data arrives.
                    if (it != -1)
                        it.let {
                            val coordinator = itemView.findViewById<CoordinatorLayout>(R.id.coordinator)
                            Snackbar.make(coordinator, it, Snackbar.LENGTH_LONG).show()
                        }
                },
                viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (it) itemView.findViewById<ProgressBar>(R.id.progressSettings).visibility = View.VISIBLE
                    else itemView.findViewById<ProgressBar>(R.id.progressSettings).visibility = View.GONE
                }
        )
    }

    private fun setVersionNumber() {
        if (activity != null) {
            // Skipped when the controller has no activity; the string resource is a format pattern
            // filled with the version text.
            itemView.findViewById<TextView>(R.id.txtAppVersion).text =
                    String.format(activity!!.getString(R.string.version_number), "1.5.0")
        }
    }

    private fun initNightModeSwitch(){
        val prefs = getSharedPreference()
        // With no activity, theme is null and the switch starts unchecked. With no stored value it
        // reads as night mode, the dark theme BaseActivity applies by default.
        val theme = prefs?.getInt("THEME", AppCompatDelegate.MODE_NIGHT_YES)

        val switchNightMode = itemView.findViewById<Switch>(R.id.switchNightMode)
        // For example, a stored MODE_NIGHT_NO leaves the switch unchecked.
        switchNightMode.isChecked = theme == AppCompatDelegate.MODE_NIGHT_YES
    }

    private fun initListeners() {
        itemView.findViewById<ConstraintLayout>(R.id.layoutNightMode).setOnClickListener {
                // Tapping the row toggles the switch, which fires the change listener below, so
                // the row and the switch both apply the theme.
                itemView.findViewById<Switch>(R.id.switchNightMode).isChecked = !itemView.findViewById<Switch>(R.id.switchNightMode).isChecked
        }

        //For when the user decides to change the theme
        itemView.findViewById<Switch>(R.id.switchNightMode).setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

                }
                false -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
            // writeThemeToPrefs stores getDefaultNightMode, so it must run after the mode is set
            // above, and before reloadUi restarts the activity.
            writeThemeToPrefs()
            reloadUi()
        }
    }

    private fun setupToolbar() {

        // This needs an attached activity. The presenter is passed as the start button's listener,
        // so tapping back pops the back stack.
        val icBack = ContextCompat.getDrawable(activity!!, R.drawable.ic_arrow_back)
        enableStartButton(itemView, icBack, activity!!, presenter)

        enableToolbarTitle(itemView, activity?.getString(R.string.settings))
    }

    /**
     * Responsible for saving the user's selected theme into prefs
     * using the current default night mode as the value
     */

    private fun writeThemeToPrefs(){
        val prefs = getSharedPreference()
        // This throws if the controller has no activity when the switch changes.
        val editor: SharedPreferences.Editor = prefs!!.edit()
        editor.putInt("THEME", AppCompatDelegate.getDefaultNightMode())
        editor.apply()
    }


    private fun getSharedPreference(): SharedPreferences?{
        // The file name and private mode must match wherever "THEME" is read, or the stored theme
        // will not be found.
        return activity?.getSharedPreferences("com.taltalin.scores.prefs", Context.MODE_PRIVATE)
    }

    /**
     * reloads the app to apply the new changes
     */

    private fun reloadUi(){
        // Finishing the activity and starting its own intent recreates it, so the new night mode
        // applies to the whole UI.
        activity?.finish()
        activity?.startActivity(activity?.intent)
    }

    override fun layoutRes(): Int {
        return R.layout.layout_settings
    }

}
