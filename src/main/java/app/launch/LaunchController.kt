/*
 * Loads stored defaults, app version and app config, caches each in a field, pushes it into the
 * shared AppStateViewModel and writes changed copies back through the repositories. It also builds
 * the day, motorsport and sport-menu lists, runs the location permission dialog and saves location
 * data to shared preferences. The update flow starts in showUpdateIfNeeded, which picks either a
 * blocking dialog or an in-layout banner; both can reach downloadUpdate, which streams progress
 * into a ProgressBar and then launches the package installer. The save and postpone methods act
 * only on the cached fields, so the matching load must have emitted first.
 */
package app.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import app.base.BasePresenter
import app.analytics.DateTimeHelper
import app.navigation.ScreenNavigator
import app.permission.ContextCompat
import app.permissions.PermissionRequester
import app.ids.ViewIds
import app.tutorial.TapTargetPresenter
import com.bluelinelabs.conductor.Controller
import com.google.android.material.button.MaterialButton
import com.taltalin.scores.R
import com.taltalin.scores.data.defaults.DefaultsRepository
import com.taltalin.scores.data.defaults.cache.DefaultsEntity
import com.taltalin.scores.data.download.DownloadRepository
import com.taltalin.scores.data.settings.SettingsRepository
import com.taltalin.scores.data.settings.cache.appConfig.AppConfigEntity
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionEntity
import app.action.ActivityAction
import java.io.File
import javax.inject.Inject
import garredor.NavMenuItem

class LaunchController @Inject constructor(
    private val viewModel: AppStateViewModel,
    private val screenNavigator: ScreenNavigator,
    private val dateTimeHelper: DateTimeHelper,
    private val defaultsRepository: DefaultsRepository,
    private val settingsRepository: SettingsRepository,
    private val downloadRepository: DownloadRepository,
    private val permissionHelper: PermissionRequester,
    val tutorialHelper: TapTargetPresenter
) : BasePresenter(), ActivityAction {
    /**
     * These three stay null until their load method emits; saveSelectedSport, saveAppConfig and
     * postponeUpdatePrompt do nothing while the matching field is null.
     */
    private var defaults: DefaultsEntity?      = null
    private var appVersion: AppVersionEntity?  = null
    private var appConfig: AppConfigEntity?    = null

    fun loadDefaults() {
        // The error handler is empty, so a failed load leaves the field as it was and pushes
        // nothing to the view model.
        disposables.add(defaultsRepository.getDefaults()
            .subscribe(
                { defaults ->
                    this.defaults = defaults
                    viewModel.observeDefaults().call(defaults)
                },
                { }
            ))
    }

    fun loadAppVersion() {
        disposables.add(settingsRepository.getAppVersion()
            .subscribe(
                { appVersion ->
                    this.appVersion = appVersion
                    viewModel.observeAppVersion().call(appVersion)
                },
                { }
            ))
    }


    fun loadAppConfig() {
        disposables.add(settingsRepository.getAppConfig()
            .subscribe(
                { appConfig ->
                    this.appConfig = appConfig
                    viewModel.observeAppConfig().call(appConfig)
                },
                { }
            ))
    }

    fun saveSelectedSport(selectedSport: Int) {
        // Mutates the cached entity in place and then persists it. For example, once defaults are
        // loaded, saveSelectedSport(3) sets selectedSportId to 3 and calls updateDefaults, while
        // saveSelectedSport(6) changes nothing.
        if (defaults != null && selectedSport != 6) {
            defaults!!.selectedSportId = selectedSport
            disposables.add(defaultsRepository.updateDefaults(defaults!!).subscribe())
        }
    }

    fun saveAppConfig() {
        if (appConfig != null) {
            // Persists the cached config exactly as loaded; no method in this class modifies it
            // first.
            disposables.add(settingsRepository.updateAppConfig(appConfig!!).subscribe())
        }
    }

    fun postponeUpdatePrompt() {
        if (appVersion != null) {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in an Int before being
            // added to the Long time. The third branch of showUpdateIfNeeded compares the current
            // time against this value, so the banner can return a day later.
            appVersion!!.timestamp = System.currentTimeMillis() + 24 * 60 * 60 * 1000
            // Setting this blocks the second branch of showUpdateIfNeeded, so after a postpone
            // only the timestamp branch can show the banner again.
            appVersion!!.hasSeenUpdate = true
            disposables.add(settingsRepository.updateAppVersion(appVersion!!).subscribe())
        }
    }

    fun buildDayLabels(activity: Activity): ArrayList<String> {
        val yesterday = activity.getString(R.string.yesterday)
        val today     = activity.getString(R.string.today)
        val tomorrow  = activity.getString(R.string.tomorrow)
        val calendar  = activity.getString(R.string.calendar)

        // Order is fixed as yesterday, today, tomorrow, calendar.
        return arrayListOf(yesterday,today,tomorrow,calendar)
    }

    fun buildMotorsportLabels(activity: Activity): ArrayList<String> {
        val races        = activity.getString(R.string.races)
        val drivers      = activity.getString(R.string.drivers)
        val constructors = activity.getString(R.string.constructors)

        return arrayListOf(races,drivers,constructors)
    }

    /**
     * List order differs from the ids: favourites with id 7 comes first, then ids 0, 1, 3, 2 and
     * 4, so a position in this list is not its id.
     */
    fun buildSportItems(activity: Activity): ArrayList<NavMenuItem> {
        return arrayListOf(
            NavMenuItem(
                id = 7,
                icon = ContextCompat.getDrawable(activity,R.drawable.ic_favourite_star),
                title = activity.getString(R.string.favourites)
            ),
            NavMenuItem(
                id = 0,
                icon = ContextCompat.getDrawable(activity,R.drawable.ic_football),
                title = activity.getString(R.string.football)
            ),
            NavMenuItem(
                id = 1,
                icon = ContextCompat.getDrawable(activity,R.drawable.ic_tennis),
                title = activity.getString(R.string.tennis)
            ),
            NavMenuItem(
                id = 3,
                icon = ContextCompat.getDrawable(activity,R.drawable.ic_basketball),
                title = activity.getString(R.string.basketball)
            ),
            NavMenuItem(
                id = 2,
                icon = ContextCompat.getDrawable(activity,R.drawable.ic_formula1),
                title = activity.getString(R.string.formula_one)
            ),
            NavMenuItem(
                id = 4,
                icon = ContextCompat.getDrawable(activity,R.drawable.ic_formulae),
                title = activity.getString(R.string.formula_e)
            )
        )
    }

    fun showLocationPermissionDialog(controller: SportsController,activity: Activity?) {
        // If the permission is already held, or there is no activity to host the dialog, the
        // dialog is skipped and requestLocation runs at once.
        if (permissionHelper.hasLocationPermission(controller) || activity == null) {
            controller.requestLocation()
        } else {
            val popupView = LayoutInflater.from(activity).inflate(R.layout.dialog_request_location, null)
            val dialog    = AlertDialog.Builder(activity).create()
            // A non-cancelable dialog leaves the accept button as the only way to close it.
            dialog.setCancelable(false)
            dialog.setView(popupView)

            popupView.findViewById<MaterialButton>(ViewIds.btnAccept).setOnClickListener {
                dialog.dismiss()
                // Checked again because the permission may have changed while the dialog was open.
                if (!permissionHelper.hasLocationPermission(controller)) {
                    permissionHelper.requestLocationPermission(controller)
                }
            }

            dialog.show()
        }
    }

    fun saveLocation(activity: Activity,location: Location) {
        // Latitude and longitude are stored as strings in the "LOCATION" preferences; apply writes
        // asynchronously, so a read right after may race the disk write but sees the in-memory
        // values.
        val editor = getLocationPrefs(activity).edit()
        editor.putString("LATITUDE",location.latitude.toString())
        editor.putString("LONGITUDE",location.longitude.toString())

        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The country code comes from the mobile network, not from the Location, and can be empty
        // when no network is registered.
        editor.putString("COUNTRY_CODE",telephonyManager.networkCountryIso.toString())
        editor.apply()
    }

    fun getCountryCode(activity: Activity): String? {
        // Returns "" when saveLocation has never run.
        return getLocationPrefs(activity).getString("COUNTRY_CODE", "")
    }

    fun getLocationPrefs(activity: Activity) : SharedPreferences {
        return activity.getSharedPreferences("LOCATION",Context.MODE_PRIVATE)
    }

    fun requestLocationPermission(controller: Controller) {
        permissionHelper.requestNotificationPermission(controller)
    }

    fun showUpdateIfNeeded(
        activity: Activity?,
        view: View,
        appVersion: AppVersionEntity,
        controller: Controller
    ) {
        // 126 is the version code of this build
        if (activity != null) {
            // Checks run in order, and only the first match acts. Example: blockedVersions
            // "120|126|" parses to [120, 126] and shows the blocking dialog. Otherwise, with no
            // Play Store and currentVersionCode 130, the banner shows if hasSeenUpdate is false,
            // or if it is true and the postponed timestamp has passed. With the Play Store
            // installed, only the blocked check can act. A null currentVersionCode becomes 0, so
            // 126 < 0 is false.
            if (parseBlockedVersions(appVersion.blockedVersions).contains(126)) {
                showUnsupportedVersionDialog(
                    view,
                    activity,
                    appVersion.downloadUrl,
                    controller
                )
            } else if (!isPlayStoreInstalled(activity)
                && 126 < appVersion.currentVersionCode ?: 0
                && !appVersion.hasSeenUpdate
            ) {
                showUpdateAvailable(
                    view,
                    activity,
                    appVersion.downloadUrl,
                    controller
                )
            } else if (!isPlayStoreInstalled(activity)
                && 126 < appVersion.currentVersionCode ?: 0
                && System.currentTimeMillis() > appVersion.timestamp
            ) {
                showUpdateAvailable(
                    view,
                    activity,
                    appVersion.downloadUrl,
                    controller
                )
            }
        }
    }

    /**
     * Shows the banner already present in the given view rather than a dialog. Calling
     * setOnClickListener again replaces the earlier listeners, so repeated calls do not stack
     * handlers.
     */
    private fun showUpdateAvailable(
        view: View,
        context: Context,
        downloadUrl: String,
        controller: Controller) {
        view.findViewById<ConstraintLayout>(ViewIds.layoutUpdateAvailable).visibility = View.VISIBLE
        view.findViewById<MaterialButton>(ViewIds.btnNo).setOnClickListener {
            postponeUpdatePrompt()
            view.findViewById<ConstraintLayout>(ViewIds.layoutUpdateAvailable).visibility = View.GONE
        }

        view.findViewById<MaterialButton>(ViewIds.btnAccept).setOnClickListener {
            // The download starts only when requestStoragePermission returns true; on false this
            // tap does nothing further.
            if (permissionHelper.requestStoragePermission(controller)) {
                downloadUpdate(
                    view,
                    downloadUrl,
                    context.filesDir.toString() + "/app-download.apk",
                    context
                )
            }
        }
    }

    /**
     * A blocking dialog: it cannot be cancelled, and its dismiss button finishes the activity.
     */
    private fun showUnsupportedVersionDialog(view: View,
                                             activity: Activity?,
                                             downloadUrl: String,
                                             controller: Controller
    ) {
        if (activity != null) {
            val popupView = LayoutInflater.from(activity).inflate(R.layout.dialog_not_supported_version, null)
            val dialog    = AlertDialog.Builder(activity).create()
            dialog.setCancelable(false)
            dialog.setView(popupView)

            popupView.findViewById<MaterialButton>(ViewIds.btnUpdateApp).text = activity.getString(R.string.accept)
            popupView.findViewById<ProgressBar>(ViewIds.progressUpdate).visibility = View.GONE

            popupView.findViewById<MaterialButton>(ViewIds.btnUpdateApp).setOnClickListener {
                // Clears the button text and shows its spinner while the store opens or the
                // download runs.
                popupView.findViewById<MaterialButton>(ViewIds.btnUpdateApp).text = ""
                popupView.findViewById<ProgressBar>(ViewIds.progressUpdate).visibility = View.VISIBLE
                if (isPlayStoreInstalled(activity)) {
                    openPlayStore(activity)
                } else {
                    if (permissionHelper.requestStoragePermission(controller)) {
                        // The dialog's own progressUpdate spinner is not advanced here;
                        // downloadUpdate writes progress to the ProgressBar found in view.
                        downloadUpdate(
                            view,
                            downloadUrl,
                            activity.filesDir.toString() + "/app-download.apk",
                            activity
                        )
                    }
                }
            }

            popupView.findViewById<MaterialButton>(ViewIds.btnDismissDialog).setOnClickListener {
                activity.finish()
            }

            dialog.show()
        }
    }

    fun downloadUpdate(view: View,
                       fileUrl: String,
                       pathToFileOnDisc: String,
                       context: Context
    ) {
        // Each emitted Int is written to the ProgressBar with ViewIds.progress in view, and
        // completion launches the installer for the same path. Errors are consumed by the empty
        // handler, so a failed download leaves the bar where it stopped and installs nothing.
        disposables.add(downloadRepository.downloadFile(fileUrl, pathToFileOnDisc)
            .doOnNext { progress ->
                val progressBar = view.findViewById<ProgressBar>(ViewIds.progress)
                progressBar.progress = progress
            }
            .doOnComplete { installApk(context,pathToFileOnDisc) }
            .subscribe({ }, { }))
    }

    private fun isPlayStoreInstalled(context: Context): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so the catch
            // branch is the not-installed result.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun installApk(context: Context,pathToFileOnDisc: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            context,
            "com.taltalin.scores.provider",
            File(pathToFileOnDisc)
        )

        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // Assigning flags replaces any existing flags, so it must come before addFlags or the read
        // grant would be lost. NEW_TASK is needed because context may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    private fun openPlayStore(activity: Activity) {
        // Opens the store listing for this app's own package name.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }

    fun parseBlockedVersions(appVersions: String?): ArrayList<Int> {
        val appVersionNumbers = arrayListOf<Int>()
        if (!appVersions.isNullOrEmpty()) {
            // Splits on "|" and drops the last piece, so the string must end with "|". Example:
            // "120|126|" gives ["120", "126", ""], which becomes [120, 126]; "120|126" would lose
            // 126. A non-numeric piece makes toInt throw NumberFormatException, and null or ""
            // gives an empty list.
            val appVersionArray = ArrayList(appVersions.split("|").dropLast(1))
            appVersionArray.forEach {
                appVersionNumbers.add(it.toInt())
            }
        }

        return appVersionNumbers
    }

    override fun perform(activity: Activity) {
        // Implements ActivityAction by delegating to screenNavigator; the activity argument is not
        // read.
        screenNavigator.navigate()
    }
}
