/*
 * Robolectric tests of the app-update flow on MainActivity's sports screen. Each test sets the
 * app-version answer through a system property, launches from a launcher intent, and reaches
 * SportsController as the bottom of the router's backstack. It takes the presenter's private
 * repositories by reflection. The tests cover four things: the banner and Accept leading to a
 * downloaded APK and an install intent; the presenter's decision rules, fed with AppVersionEntity
 * values directly; DownloadRepository's progress stream; and SettingsRepository's merging of
 * network and cached rows. `restoreStandIn` clears the property after each test.
 */
package com.taltalin.scores.controller.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;
import android.widget.ProgressBar;
import androidx.core.content.FileProvider;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.activity.main.MainActivity;
import com.taltalin.scores.base.BaseActivity;
import com.taltalin.scores.data.download.DownloadRepository;
import com.taltalin.scores.data.settings.SettingsRepository;
import com.taltalin.scores.data.settings.cache.appVersion.AppVersionEntity;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app-version check on the sports screen (this build is version code 82), the APK download and
 * its hand-over to the installer, and SettingsRepository's cache-then-network order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppUpdateTest {

    /**
     * This one URL serves both the version body's `downloadUrl` and the direct download calls.
     */
    private static final String APK_URL = "http://localhost:8765/download/scores.apk";
    /**
     * This is the byte length that each complete download must produce.
     */
    private static final int APK_SIZE = 65536; // stubs/server/data/app.json version.apkSize

    /** Makes the stand-in answer APP_VERSION_URL with the given status and body. */
    private static void serveAppVersion(int code, String body) {
        // The status and body are joined by one space, e.g. (500, "") gives "500 ". Tests change
        // it between fetches and see different results, so it is read per request.
        System.setProperty("stubs.appVersion", code + " " + body);
    }

    private static String version(int current, String blocked) {
        // `blocked` goes into the array unchanged, e.g. version(60, "81,82") gives `[81,82]`, and
        // version(83, "") gives an empty list.
        return "{\"currentVersionCode\":" + current + ",\"blockedVersionCodes\":[" + blocked + "],\"downloadUrl\":\"" + APK_URL + "\"}";
    }

    @After
    public void restoreStandIn() {
        System.clearProperty("stubs.appVersion");
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // `owner` is null for a static field, as with FileProvider's `sCache`.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static Activity launch() throws Exception {
        AppHost.startServer();
        Activity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        AppHost.settle();
        return activity;
    }

    private static SportsController sports(Activity activity) {
        // Index 0 is the bottom of the backstack; the cast throws if that controller is not a
        // SportsController.
        return (SportsController) ((BaseActivity) activity).router.getBackstack().get(0).controller();
    }

    /** The update goes to the app's private files folder, where no other app can replace it. */
    private static String downloadPath(Activity activity) {
        // The same path is used for signing, downloading and the existence checks, so all three
        // must agree.
        return activity.getFilesDir() + "/app-download.apk";
    }

    /** Makes the package manager read the file at path as this app, signed with the installed app's key. */
    private static void signLikeInstalledApp(Activity activity, String path) throws Exception {
        // The installed package and the archive get the same array, so any comparison of their
        // signature sets finds them equal.
        Signature[] key = {new Signature("0123456789abcdef")};
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = key;
        PackageInfo archive = new PackageInfo();
        archive.packageName = activity.getPackageName();
        archive.signatures = key;
        shadowOf(activity.getPackageManager()).setPackageArchiveInfo(path, archive);
    }

    @Test
    public void newerVersionOffersTheUpdateAndAcceptHandsTheDownloadedApkToTheInstaller() throws Exception {
        // 83 is newer than this build's 82, and nothing is blocked, so the banner should appear.
        serveAppVersion(200, version(83, ""));
        Activity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutUpdateAvailable).getVisibility());
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.accept)));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps its roots per authority in a static map, which outlives Robolectric's
        // app of an earlier test and that app's folders.
        ((java.util.Map<?, ?>) field(null, FileProvider.class, "sCache")).clear();
        // Signing is set up before the click, because the install step runs during the same
        // settle.
        signLikeInstalledApp(activity, downloadPath(activity));
        activity.findViewById(R.id.btnAccept).performClick();
        AppHost.settle();

        // Full progress and the exact file size together show the whole APK was written.
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progress)).getProgress());
        assertEquals(APK_SIZE, new File(downloadPath(activity)).length());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's provider, plus a read grant so it can
        // open the private file.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.taltalin.scores.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * A blocked 82 forces the dialog whatever the newest version; a newer version shows the banner unless
     * it was postponed and the reminder is not due, or the Play Store is installed.
     */
    @Test
    public void updateDecisionComparesThisBuildWithTheCurrentAndBlockedVersionCodes() throws Exception {
        Activity activity = launch();
        SportsController controller = sports(activity);
        View view = controller.getView();
        View banner = activity.findViewById(R.id.layoutUpdateAvailable);
        long now = System.currentTimeMillis();

        // First case: current 82 equals this build and only 81 is blocked. Second: 83 but
        // postponed, with the reminder an hour ahead. Third: a null current code. None of the
        // three may show anything.
        controller.presenter.determineIfUserShouldUpdate(activity, view, new AppVersionEntity(1L, 82, "81|", false, APK_URL, now), controller);
        controller.presenter.determineIfUserShouldUpdate(activity, view, new AppVersionEntity(1L, 83, "", true, APK_URL, now + 3_600_000), controller);
        controller.presenter.determineIfUserShouldUpdate(activity, view, new AppVersionEntity(1L, null, "", false, APK_URL, now), controller);
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // The reminder was due one millisecond ago, so the postponed 83 now shows the banner.
        controller.presenter.determineIfUserShouldUpdate(activity, view, new AppVersionEntity(1L, 83, "", true, APK_URL, now - 1), controller);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // "No" puts the reminder off for a day.
        activity.findViewById(R.id.btnNo).performClick();
        AppHost.settle();
        assertEquals(View.GONE, banner.getVisibility());
        AppVersionEntity stored = ((SettingsRepository) field(controller.presenter, SportsPresenter.class, "settingsRepository"))
                .getAppVersion().blockingGet();
        assertTrue(stored.getHasSeenUpdate());
        // A 23-hour bound leaves margin under the one-day delay, while still proving it was pushed
        // far ahead.
        assertTrue(stored.getTimestamp() > now + 23 * 3_600_000L);

        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // With a package of that name installed, a newer version no longer shows the banner.
        shadowOf(activity.getPackageManager()).installPackage(playStore);
        controller.presenter.determineIfUserShouldUpdate(activity, view, new AppVersionEntity(1L, 83, "", false, APK_URL, now), controller);
        assertEquals(View.GONE, banner.getVisibility());
        // 82 is in "80|82|", so the dialog is forced even though 80 is older than this build.
        controller.presenter.determineIfUserShouldUpdate(activity, view, new AppVersionEntity(1L, 80, "80|82|", false, APK_URL, now), controller);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A non-cancelable dialog cannot be closed with Back, so the user must update or leave.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btnUpdateApp).performClick();
        assertEquals("market://details?id=com.taltalin.scores", shadowOf(activity).getNextStartedActivity().getData().toString());
        dialog.findViewById(R.id.btnDismissDialog).performClick();
        // Dismissing closes the app, so a blocked build cannot go on running.
        assertTrue(activity.isFinishing());
    }

    /** Only a 200 is written, with progress 0..100; an APK not signed like this app is deleted, not installed. */
    @Test
    public void downloadWritesTheFileWithProgressAndInstallsOnlyAMatchingApk() throws Exception {
        Activity activity = launch();
        SportsController controller = sports(activity);
        DownloadRepository downloads = (DownloadRepository) field(controller.presenter, SportsPresenter.class, "downloadRepository");
        String path = downloadPath(activity);

        // `toList` collects every progress value, and `blockingGet` waits for the stream to
        // complete.
        List<Integer> progress = downloads.downloadFile(APK_URL, path).toList().blockingGet();
        assertEquals(0, (int) progress.get(0));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // Progress may repeat a value but must never go back.
        for (int i = 1; i < progress.size(); i++) assertTrue(progress.get(i) >= progress.get(i - 1));
        assertEquals(APK_SIZE, new File(path).length());

        String missing = path.replace(".apk", "-missing.apk");
        // An empty list means the stream completed without error and emitted nothing;
        // `blockingGet` would throw on an error.
        assertTrue(downloads.downloadFile("http://localhost:8765/download/none.bin", missing).toList().blockingGet().isEmpty());
        assertFalse(new File(missing).exists());

        // This path was never signed like the installed app here, so the presenter must delete the
        // file and start nothing.
        controller.presenter.downloadFile(controller.getView(), APK_URL, path, activity);
        AppHost.settle();
        assertFalse(new File(path).exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The network answer replaces the versions but keeps the cached hasSeenUpdate and timestamp; a failed
     * fetch gives the cached row, or the default row when nothing is cached.
     */
    @Test
    public void settingsRepositoryRefreshesOverTheCacheAndFallsBackToIt() throws Exception {
        serveAppVersion(500, "");
        Activity activity = launch();
        SettingsRepository settings = (SettingsRepository) field(sports(activity).presenter, SportsPresenter.class, "settingsRepository");
        // The fetch failed and nothing is cached yet, so the default row comes back: a null
        // current code and empty blocked codes.
        AppVersionEntity empty = settings.getAppVersion().blockingGet();
        assertNull(empty.getCurrentVersionCode());
        assertEquals("", empty.getBlockedVersions());

        serveAppVersion(200, version(50, ""));
        AppVersionEntity first = settings.getAppVersion().blockingGet();
        assertEquals(50, (int) first.getCurrentVersionCode());
        first.setHasSeenUpdate(true);
        first.setTimestamp(12345L);
        // Marking the row seen with timestamp 12345 lets the next refresh show which fields come
        // from the cache.
        assertTrue(settings.updateAppVersion(first).blockingGet());

        serveAppVersion(200, version(60, "81,82"));
        AppVersionEntity refreshed = settings.getAppVersion().blockingGet();
        assertEquals(60, (int) refreshed.getCurrentVersionCode());
        // Blocked codes are stored with each code followed by '|', so "81,82" becomes "81|82|".
        assertEquals("81|82|", refreshed.getBlockedVersions());
        assertTrue(refreshed.getHasSeenUpdate());
        assertEquals(12345L, refreshed.getTimestamp());

        serveAppVersion(500, "");
        // With the fetch failing again, the row cached by the last refresh comes back unchanged.
        AppVersionEntity cached = settings.getAppVersion().blockingGet();
        assertEquals(60, (int) cached.getCurrentVersionCode());
        assertEquals("81|82|", cached.getBlockedVersions());
    }
}
