/*
 * Drives the sport screen. It reads the defaults and the app version record from their
 * repositories, caches each in a field and forwards it through SportViewModel relays to the view.
 * The view hands a version record back to determineIfUserShouldUpdate, which shows a blocking
 * dialog, an inline banner or nothing. Accepting opens the Play Store when it is installed;
 * otherwise it downloads an APK and shows progress in a ProgressBar. A finished download is
 * installed only if its package name and signatures match the running app. updateDefaults and
 * updateAppVersion act only after getDefaults and getAppVersions have emitted.
 */
package com.taltalin.scores.controller.sport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.bluelinelabs.conductor.Controller
import com.google.android.material.button.MaterialButton
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.basketball.BasketballController
import com.taltalin.scores.controller.football.FootballController
import com.taltalin.scores.controller.formulaE.FormulaEController
import com.taltalin.scores.controller.formulaOne.FormulaOneController
import com.taltalin.scores.controller.tennis.TennisController
import com.taltalin.scores.data.defaults.DefaultsRepository
import com.taltalin.scores.data.defaults.cache.DefaultsEntity
import com.taltalin.scores.data.download.DownloadRepository
import com.taltalin.scores.data.settings.SettingsRepository
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionEntity
import com.taltalin.scores.data.tennis.fixtures.TennisFixturesRepository
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.permissions.PermissionHelper

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@ScreenScope
class SportPresenter @Inject constructor(
    private val viewModel: SportViewModel,
    val screenNavigator: ScreenNavigator,
    val dateTimeHelper: DateTimeHelper,
    private val defaultsRepository: DefaultsRepository,
    private val tennisFixturesRepository: TennisFixturesRepository,
    private val settingsRepository: SettingsRepository,
    private val downloadRepository: DownloadRepository,
    private val permissionHelper: PermissionHelper
) : BasePresenter(){

    //region Local Data Details

    private var defaults: DefaultsEntity? = null

    /**
     * Set by getAppVersions; updateAppVersion mutates and saves this same object, so it does
     * nothing until that stream has emitted.
     */
    private var appVersion: AppVersionEntity? = null

    //endregion

    //region PRIVATE REQUESTS

    private fun updateAppVersion() {
        // Moving the timestamp a day ahead and marking the update as seen stops the first banner
        // branch in determineIfUserShouldUpdate; the second branch fires again only once the
        // current time passes this timestamp.
        appVersion?.let { version: AppVersionEntity ->
            version.timestamp = System.currentTimeMillis() + 86400000 //24 hours later
            version.hasSeenUpdate = true

            // The save has no error handler, so a failure is passed to RxJava's global error
            // handling rather than to this presenter.
            val disposable = settingsRepository
                .updateAppVersion(version)
                .subscribe()
            // Called with ?., so when disposables is null the subscription is not tracked.
            disposables?.add(disposable)
        }
    }

    /**
     * Stores the emitted defaults so updateDefaults can edit them, and hands them to the view
     * model's BehaviorRelay, which replays the latest value to later subscribers; errors go to the
     * empty handler.
     */
    fun getDefaults() {
        val disposable = defaultsRepository
            .getDefaults()
            .subscribe(
                { defaultVersion ->
                    this.defaults = defaultVersion
                    viewModel.defaultsUpdated().accept(defaultVersion)
                },
                {}
            )

        disposables?.add(disposable)
    }
    fun updateDefaults(selectedSportId: Int) {
        // Does nothing until getDefaults has emitted; otherwise it edits the cached entity in
        // place and persists it, so the field and the saved copy both hold the new sport id.
        defaults?.let {
            it.selectedSportId = selectedSportId
            val disposable = defaultsRepository
                .updateDefaults(it)
                .subscribe()

            disposables?.add(disposable)
        }
    }

    /**
     * Runs only with an active network; success and error are both ignored.
     */
    fun removeDeletedTennisFixtures(context: Activity) {
        if (isNetworkConnected(context)) {
            val disposable = tennisFixturesRepository
                .removeDeletedFixtures()
                .subscribe({ }, { })
            disposables?.add(disposable)
        }
    }

    //endregion

    //region Helpers
    fun getSportController(sportId: Int): Controller {
        // Maps the stored sport id to a new screen: for example, 3 yields a BasketballController,
        // while any id outside 0 to 4 falls back to football.
        return when (sportId) {
            0 -> FootballController.newInstance()
            1 -> TennisController.newInstance()
            2 -> FormulaOneController.newInstance()
            3 -> BasketballController.newInstance()
            4 -> FormulaEController.newInstance()
            else -> FootballController.newInstance()
        }
    }

    /**
     * Sends the start of today to the view model, converted to seconds by updateSelectedDate, and
     * returns it unconverted in milliseconds.
     */
    fun setSelectedDateToToday(): Long {
        val currentTime = dateTimeHelper.getTimeAtStartOfToday()
        updateSelectedDate(currentTime)
        return currentTime
    }

    /**
     * Decides from the passed-in version record, not the cached field, and does nothing when
     * activity is null.
     */
    fun determineIfUserShouldUpdate(activity: Activity?, itemView: View, appVersion: AppVersionEntity, controller: Controller) {
        activity?.let {
            val blockedVersionList = formatBlockedAppVersions(appVersion.blockedVersions)
            // A listed 79 forces the dialog, whether or not the Play Store is present and whatever
            // the user dismissed before.
            if (blockedVersionList.contains(79)) {
                showForcedUpdateDialog(itemView, activity, appVersion.downloadUrl, controller)
            }
            else {
                // The banner needs a missing Play Store and a currentVersionCode above 79; null
                // counts as 0, so it never shows then. First case: the user has not dismissed it
                // yet.
                if ((!isUserPlayStoreConnected(it) && 79 < (appVersion.currentVersionCode ?: 0) && !appVersion.hasSeenUpdate)
                ) {
                    showUpdateMessage(itemView, it, appVersion.downloadUrl, controller)
                }
                else if (!isUserPlayStoreConnected(it) && 79 < (appVersion.currentVersionCode ?: 0)
                    && System.currentTimeMillis() > appVersion.timestamp
                ) {
                    // Second case: the user dismissed it before, but the day added by
                    // updateAppVersion has passed, e.g. a timestamp of T+86400000 with the current
                    // time now beyond it.
                    showUpdateMessage(itemView, it, appVersion.downloadUrl, controller)
                }
            }
        }
    }

    /**
     * The dialog is not cancelable, so the user can only update or close the activity.
     */
    private fun showForcedUpdateDialog(itemView: View, activity: Activity?, downloadUrl: String, controller: Controller) {
        activity?.let {
            val layoutInflater = LayoutInflater.from(it).inflate(R.layout.dialog_not_supported_version, null)
            val alertDialog = AlertDialog.Builder(it).create()
            alertDialog.setCancelable(false)
            alertDialog.setView(layoutInflater)

            layoutInflater.findViewById<MaterialButton>(R.id.btnUpdateApp).text = activity.getString(R.string.accept)

            val progressBar = layoutInflater.findViewById<ProgressBar>(R.id.progressUpdate)
            // The spinner starts hidden; a click clears the button label and shows the spinner in
            // its place.
            progressBar.visibility = View.GONE

            layoutInflater.findViewById<MaterialButton>(R.id.btnUpdateApp)
                .setOnClickListener {
                    layoutInflater.findViewById<MaterialButton>(R.id.btnUpdateApp).text = ""

                    val progressBar = layoutInflater.findViewById<ProgressBar>(R.id.progressUpdate)
                    progressBar.visibility = View.VISIBLE

                    // With the Play Store present, the store page opens; otherwise the APK is
                    // downloaded into the app-private filesDir, and only when the permission
                    // helper returns true.
                    if (isUserPlayStoreConnected(activity)) {
                        navToPlayStore(activity)
                    } else {
                        if (permissionHelper.requestWriteStoragePermission(controller)) {
                            downloadFile(itemView, downloadUrl, activity.filesDir.toString() + "/app-download.apk", activity)
                        }
                    }
                }

            layoutInflater.findViewById<MaterialButton>(R.id.btnDismissDialog)
                .setOnClickListener {
                    // Dismissing finishes the whole activity, not just the dialog.
                    activity.finish()
                }

            alertDialog.show()
        }
    }

    /**
     * Parses a pipe-terminated list: "75|79|" splits into "75", "79" and "", and dropLast removes
     * the empty tail to give [75, 79]. The format needs the trailing pipe, since "75|79" gives
     * [75]. A null or empty string gives an empty list; a non-numeric entry makes toInt throw
     * NumberFormatException.
     */
    private fun formatBlockedAppVersions(blockedVersions: String?): ArrayList<Int> {
        val list = ArrayList<Int>()
        blockedVersions?.let {
            if (it.isNotEmpty()) {
                val listAfterSplit = it.split("|")
                listAfterSplit.dropLast(1).forEach { version: String ->
                    list.add(version.toInt())
                }
            }
        }
        return list
    }

    private fun navToPlayStore(context: Activity) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${context.packageName}")
            )
        )
    }


    /**
     * Reveals the banner inside itemView and sets its button listeners again on each call,
     * replacing earlier ones.
     */
    private fun showUpdateMessage(itemView: View, context: Context, downloadUrl: String, controller: Controller) {
        itemView.findViewById<View>(R.id.layoutUpdateAvailable).visibility = View.VISIBLE

        itemView.findViewById<MaterialButton>(R.id.btnNo)
            .setOnClickListener {
                // Saving the dismissal before hiding the banner delays the next showing by a day.
                updateAppVersion()
                itemView.findViewById<View>(R.id.layoutUpdateAvailable).visibility = View.GONE
            }

        itemView.findViewById<MaterialButton>(R.id.btnAccept)
            .setOnClickListener {
                if (permissionHelper.requestWriteStoragePermission(controller)) {
                    downloadFile(itemView, downloadUrl, context.filesDir.toString() + "/app-download.apk", context)
                }
            }
    }


    /**
     * Tells the view whether the "Live" tab should be shown,
     * which is only the case when the selected date is today
     */
    fun updateLiveTab(selectedDate: Long) {
        // Expects milliseconds, as DateUtils.isToday does, unlike the seconds that
        // updateSelectedDate sends.
        viewModel.updateShowLiveTab().accept(DateUtils.isToday(selectedDate))
    }

    /**
     * Checks internet connection
     *
     * @return true if connected to internet, false otherwise
     */
    private fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which counts as offline.
        return networkInfo != null && networkInfo.isConnected
    }

    private fun isUserPlayStoreConnected(context: Context): Boolean {
        return try {
            // Probes for the Play Store package; flag 0 asks for no extra details, and
            // NameNotFoundException means it is not installed.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    //endregion

    //region API Calls
    fun downloadFile(itemView: View, fileUrl: String, pathToFileOnDisc: String, context: Context){
        // Each emitted percentage moves the ProgressBar found under itemView, and completion hands
        // the saved file to updateApk; errors reach only the empty handler.
        val disposable = downloadRepository.downloadFile(fileUrl, pathToFileOnDisc)
            .doOnNext { percentage ->
                itemView.findViewById<ProgressBar>(R.id.progress).progress = percentage
            }
            .doOnComplete {
                updateApk(context, pathToFileOnDisc)
            }
            .subscribe({ }, { })
        disposables?.add(disposable)
    }

    /**
     * Caches the record for updateAppVersion and publishes it; the relay does not replay, so only
     * current subscribers receive it.
     */
    fun getAppVersions() {
        val disposable = settingsRepository
            .getAppVersion()
            .subscribe(
                { appVersion ->
                    this.appVersion = appVersion
                    viewModel.appVersionUpdated().accept(appVersion)
                },
                { }
            )

        disposables?.add(disposable)
    }

    private fun isSignedLikeInstalledApp(context: Context, pathToFileOnDisc: String): Boolean {
        val packageManager = context.packageManager
        // GET_SIGNATURES reads the signing certificates of the downloaded archive; null means it
        // could not be parsed as a package.
        val archiveInfo = packageManager.getPackageArchiveInfo(pathToFileOnDisc, PackageManager.GET_SIGNATURES)
            ?: return false
        // A different package name rejects the file before any signatures are compared.
        if (archiveInfo.packageName != context.packageName) return false
        val installedInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSignatures = archiveInfo.signatures?.toSet().orEmpty()
        val installedSignatures = installedInfo.signatures?.toSet().orEmpty()
        // The sets compare regardless of order, and an unsigned archive gives an empty set, so a
        // file passes only when both signer sets are equal and non-empty.
        return archiveSignatures.isNotEmpty() && archiveSignatures == installedSignatures
    }

    private fun updateApk(context: Context, pathToFileOnDisc: String){
        // A file that fails the check is deleted, and no installer is launched.
        if (!isSignedLikeInstalledApp(context, pathToFileOnDisc)) {
            File(pathToFileOnDisc).delete()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(context,
            "com.taltalin.scores.provider",
            File(pathToFileOnDisc)),
            "application/vnd.android.package-archive")
        // NEW_TASK lets a non-activity context start the installer; this assignment must come
        // before addFlags, since = would clear the read grant.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent)
    }

    //endregion

    //region Filter

    fun updateFilter(filterValue: String) {
        // Subscribers receive only filter values sent after they subscribe.
        viewModel.updateFilter().accept(filterValue)
    }

    //endregion

    //region Date
    fun updateSelectedDate(timestamp: Long) {
        // Truncates milliseconds to whole seconds, e.g. 90500 becomes 90.
        viewModel.selectedDateUpdated().accept(TimeUnit.MILLISECONDS.toSeconds(timestamp))
    }
    //endregion


}
