/*
 * Drives the sports screen: it builds the navigation and tab labels, loads and saves the user's
 * default sport, and decides whether to offer or force an app update. Loaded defaults and
 * app-version records are cached in fields and also pushed to SportsViewModel, so getDefaults and
 * getAppVersions must deliver before updateDefaults or the update reminder can persist anything.
 * The update path runs from determineIfUserShouldUpdate to a banner or a blocking dialog, then to
 * downloadFile, and finally to updateApk. updateApk hands the file to the system installer only
 * after its signatures match the installed app. Every subscription is added to the inherited
 * disposables.
 */
package com.taltalin.scores.controller.sports

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bluelinelabs.conductor.Controller
import com.google.android.material.button.MaterialButton
import com.taltalin.scores.R
import com.taltalin.scores.base.BasePresenter
import com.taltalin.scores.controller.sports.adapter.NavMenuItem
import com.taltalin.scores.data.defaults.DefaultsRepository
import com.taltalin.scores.data.defaults.cache.DefaultsEntity
import com.taltalin.scores.data.download.DownloadRepository
import com.taltalin.scores.data.settings.SettingsRepository
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionEntity
import com.taltalin.scores.di.ScreenScope
import com.taltalin.scores.listener.ToolbarClickListener
import com.taltalin.scores.ui.navigation.ScreenNavigator
import com.taltalin.scores.utils.Constants
import com.taltalin.scores.utils.dateTime.DateTimeHelper
import com.taltalin.scores.utils.permissions.PermissionHelper

import java.io.File

import javax.inject.Inject

/**
 * There is one instance per SportsComponent because of the screen scope, so the cached fields live
 * as long as that component; it also receives toolbar clicks as a ToolbarClickListener.
 */
@ScreenScope
class SportsPresenter
@Inject constructor(
        private val viewModel: SportsViewModel,
        private val screenNavigator: ScreenNavigator,
        val dateTimeHelper: DateTimeHelper,
        private val defaultsRepository: DefaultsRepository,
        private val settingsRepository: SettingsRepository,
        private val downloadRepository: DownloadRepository,
        private val permissionHelper: PermissionHelper
) : BasePresenter(), ToolbarClickListener {

    // Holds the last value emitted by getDefaults; it is null until then, which makes
    // updateDefaults do nothing.
    private var defaults: DefaultsEntity? = null
    // Holds the last record from getAppVersions; it is null until then, which makes
    // updateAppVersion do nothing.
    private var appVersion: AppVersionEntity? = null

    // The activity argument is unused, and every toolbar click opens settings.
    override fun toolbarClicked(activity: Activity) {
        screenNavigator.navToSettings()
    }

    // List order is menu order, with favourites first and news last; each entry pairs a Constants
    // id with an icon and a localized label.
    fun generateNavItems(activity: Activity): ArrayList<NavMenuItem> {
        val navItems = ArrayList<NavMenuItem>()
        navItems.add(NavMenuItem(Constants.menuItemIds.MY_MATCHES,
                ContextCompat.getDrawable(activity, R.drawable.ic_favourite),
                activity.getString(R.string.favourites)))
            navItems.add(NavMenuItem(Constants.menuItemIds.FOOTBALL,
                    ContextCompat.getDrawable(activity, R.drawable.ic_goal),
                    activity.getString(R.string.football)))
        navItems.add(NavMenuItem(Constants.menuItemIds.TENNIS,
                ContextCompat.getDrawable(activity, R.drawable.ic_tennis),
                activity.getString(R.string.tennis)))
        navItems.add(NavMenuItem(Constants.menuItemIds.BASKETBALL,
                ContextCompat.getDrawable(activity, R.drawable.ic_basketball),
                activity.getString(R.string.basketball)))
        navItems.add(NavMenuItem(Constants.menuItemIds.FORMULA_ONE,
                ContextCompat.getDrawable(activity, R.drawable.ic_helmet),
                activity.getString(R.string.formula_one)))
        navItems.add(NavMenuItem(Constants.menuItemIds.FORMULA_E,
                ContextCompat.getDrawable(activity, R.drawable.ic_power),
                activity.getString(R.string.formula_e)))
        navItems.add(NavMenuItem(Constants.menuItemIds.NEWS,
                ContextCompat.getDrawable(activity, R.drawable.ic_assignment),
                activity.getString(R.string.news)))

        return navItems
    }

    fun getDateTitles(activity: Activity): ArrayList<String> {
        val titles = ArrayList<String>()
        titles.add(activity.getString(R.string.yesterday))
        titles.add(activity.getString(R.string.today))
        titles.add(activity.getString(R.string.tomorrow))
        titles.add(activity.getString(R.string.calendar))
        return titles
    }

    fun getMotorsportTitles(activity: Activity): ArrayList<String> {
        val titles = ArrayList<String>()
        titles.add(activity.getString(R.string.races))
        titles.add(activity.getString(R.string.drivers))
        titles.add(activity.getString(R.string.constructors))
        return titles
    }

    // The empty error handler swallows failures, so on error defaults stays null and the view
    // model receives nothing.
    fun getDefaults() {
        disposables.add(
                defaultsRepository.getDefaults().subscribe({ result ->
                    defaults = result
                    viewModel.defaultsUpdated().accept(result)
                }, {})
        )
    }

    fun updateDefaults(selectedSportId: Int) {
        // The news section (id 6) is never stored as the selected sport
        if (defaults != null && selectedSportId != Constants.menuItemIds.NEWS) {
            // The cached entity is changed in place, so later reads of defaults see the new id
            // even before the write finishes.
            defaults?.selectedSportId = selectedSportId
            disposables.add(
                    defaultsRepository.updateDefaults(defaults!!).subscribe()
            )
        }
    }

    // This runs when the user declines the banner. It marks the update as seen and pushes the
    // reminder time forward, which the timestamp branch of determineIfUserShouldUpdate later
    // checks.
    private fun updateAppVersion() {
        if (appVersion != null) {
            // Remind again in one day
            appVersion?.timestamp = System.currentTimeMillis() + 86400000
            appVersion?.hasSeenUpdate = true
            disposables.add(
                    settingsRepository.updateAppVersion(appVersion!!).subscribe()
            )
        }
    }

    // Parses a pipe-separated list that ends with a separator. For example, "80|81|" splits into
    // 80, 81 and an empty string, and dropLast removes the empty tail, giving [80, 81]. Null or
    // empty input yields an empty list, and a non-numeric entry makes toInt throw
    // NumberFormatException.
    private fun formatBlockedAppVersions(appVersions: String?): ArrayList<Int> {
        val versions = ArrayList<Int>()

        appVersions?.let {
            if (it.isNotEmpty()) {
                val codes = it.split("|")
                codes.dropLast(1).forEach { code ->
                    versions.add(code.toInt())
                }
            }
        }

        return versions
    }

    // Each progress emission is written straight to the progress bar inside itemView. On
    // completion the file is handed to updateApk, and the empty error handler ignores download
    // errors.
    fun downloadFile(itemView: View, fileUrl: String, pathToFileOnDisc: String, context: Context) {
        disposables.add(
                downloadRepository.downloadFile(fileUrl, pathToFileOnDisc)
                        .doOnNext { progress ->
                            itemView.findViewById<ProgressBar>(R.id.progress).progress = progress
                        }.doOnComplete {
                            updateApk(context, pathToFileOnDisc)
                        }.subscribe({}, {})
        )
    }

    // A blocked version always wins and shows the dialog that cannot be cancelled. Otherwise the
    // banner appears only when the Play Store is absent and the server version is newer, either on
    // first sight or once the reminder timestamp has passed. A null currentVersionCode becomes 0,
    // so 82 < 0 is false and nothing shows; with 85 the comparison is true. When the Play Store is
    // present and the version is not blocked, nothing is shown.
    fun determineIfUserShouldUpdate(activity: Activity?, itemView: View, appVersion: AppVersionEntity, controller: Controller) {
        // A null activity skips the whole check.
        activity?.let {
            val blockedVersions = formatBlockedAppVersions(appVersion.blockedVersions)
            // 82 is the version code of this build
            if (blockedVersions.contains(82)) {
                showForcedUpdateDialog(itemView, activity, appVersion.downloadUrl, controller)
            } else {
                if (!isUserPlayStoreConnected(activity) &&
                        82 < appVersion.currentVersionCode ?: 0 &&
                        !appVersion.hasSeenUpdate) {
                    showUpdateMessage(itemView, activity, appVersion.downloadUrl, controller)
                } else if (!isUserPlayStoreConnected(activity) &&
                        82 < appVersion.currentVersionCode ?: 0 &&
                        System.currentTimeMillis() > appVersion.timestamp) {
                    showUpdateMessage(itemView, activity, appVersion.downloadUrl, controller)
                }
            }
        }
    }

    fun getAppVersions() {
        disposables.add(
                settingsRepository.getAppVersion().subscribe({ result ->
                    appVersion = result
                    viewModel.appVersionUpdated().accept(result)
                }, {})
        )
    }

    // getPackageInfo throws NameNotFoundException when the package is absent, so catching that
    // exception gives the negative answer.
    private fun isUserPlayStoreConnected(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // Shows the inline banner inside view and wires its two buttons; if this runs again,
    // setOnClickListener replaces the earlier listeners rather than adding more.
    private fun showUpdateMessage(view: View, context: Context, downloadUrl: String, controller: Controller) {
        view.findViewById<ConstraintLayout>(R.id.layoutUpdateAvailable).visibility = View.VISIBLE

        view.findViewById<MaterialButton>(R.id.btnNo).setOnClickListener {
            updateAppVersion()
            view.findViewById<ConstraintLayout>(R.id.layoutUpdateAvailable).visibility = View.GONE
        }

        view.findViewById<MaterialButton>(R.id.btnAccept).setOnClickListener {
            // The download starts only when requestWriteStoragePermission returns true; otherwise
            // this tap does nothing.
            if (permissionHelper.requestWriteStoragePermission(controller)) {
                // The APK is saved under a fixed name in the app's internal files directory, which
                // is the path updateApk later checks and installs.
                val downloadsDir = context.filesDir
                val filePath = "$downloadsDir/app-download.apk"
                downloadFile(view, downloadUrl, filePath, context)
            }
        }
    }

    // Blocks the screen with a dialog that cannot be cancelled, so the only ways out are updating
    // or closing the activity.
    private fun showForcedUpdateDialog(view: View, activity: Activity?, downloadUrl: String, controller: Controller) {
        if (activity != null) {
            val newView = LayoutInflater.from(activity).inflate(R.layout.dialog_not_supported_version, null)
            val dialog = AlertDialog.Builder(activity).create()

            dialog.setCancelable(false)
            dialog.setView(newView)

            newView.findViewById<MaterialButton>(R.id.btnUpdateApp).text = activity.getString(R.string.accept)
            newView.findViewById<ProgressBar>(R.id.progressUpdate).visibility = View.GONE

            newView.findViewById<MaterialButton>(R.id.btnUpdateApp).setOnClickListener {
                // Clearing the label and showing the spinner signal that work is in progress; the
                // download progress itself is drawn in the progress bar inside view, not in this
                // dialog.
                newView.findViewById<MaterialButton>(R.id.btnUpdateApp).text = ""
                newView.findViewById<ProgressBar>(R.id.progressUpdate).visibility = View.VISIBLE

                // If the Play Store is present, the store listing opens; otherwise the APK is
                // downloaded directly, the same way as in showUpdateMessage.
                if (isUserPlayStoreConnected(activity)) {
                    navToPlayStore(activity)
                } else {
                    if (permissionHelper.requestWriteStoragePermission(controller)) {
                        val downloadsDir = activity.filesDir
                        val filePath = "$downloadsDir/app-download.apk"
                        downloadFile(view, downloadUrl, filePath, activity)
                    }
                }
            }

            newView.findViewById<MaterialButton>(R.id.btnDismissDialog).setOnClickListener {
                // Finishing the activity is the only way to dismiss the dialog, since it cannot be
                // cancelled.
                activity.finish()
            }

            dialog.show()
        }
    }

    private fun navToPlayStore(context: Activity) {
        // The market scheme opens this app's own listing by package name; startActivity throws
        // ActivityNotFoundException if no installed app handles it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        context.startActivity(intent)
    }

    // Returns true only when the archive parses, declares this app's package name, and has a
    // non-empty signature set equal to the installed app's; any missing piece returns false.
    private fun isSignedLikeInstalledApp(context: Context, apkPath: String): Boolean {
        val packageManager = context.packageManager
        val archive = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        val installed = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        // Signatures are compared as sets of hex-char strings, so their order does not matter.
        val archiveSignatures = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        val installedSignatures = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        return archiveSignatures.isNotEmpty() && archiveSignatures == installedSignatures
    }

    private fun updateApk(context: Context, toInstallPath: String) {
        // A file that fails the check is deleted, so a rejected APK is not left behind.
        if (!isSignedLikeInstalledApp(context, toInstallPath)) {
            File(toInstallPath).delete()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // FileProvider turns the path into a content URI. The authority must match a provider
        // declared for the app, and the file must lie in a directory that provider exposes, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "com.taltalin.scores.provider", File(toInstallPath))
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK is needed because context may be a plain Context here rather than an Activity;
        // the read grant lets the installer open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
