package com.taltalin.scores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.ScoresServer;

/** The host's part of running the app under Robolectric: the stand-in server, settling, reading the screen. */
public final class AppHost {

    private static ScoresServer server;

    private AppHost() {}

    /** Starts the stand-in server once for this JVM (a server left by an earlier sandbox keeps serving). */
    public static synchronized void startServer() throws IOException {
        if (server != null) return;
        try {
            server = new ScoresServer().start();
        } catch (BindException alreadyServing) {
            server = new ScoresServer();
        }
    }

    /**
     * Android's process start before the first activity, which Robolectric leaves out: creates the content
     * providers that the manifest declares (Picasso's context, FirebaseApp, the file provider), higher
     * initOrder first.
     */
    @SuppressWarnings("unchecked")
    public static void startProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /**
     * Runs the main looper's due tasks until the app has been quiet for a second: the network calls run on
     * real threads and post their results back to the main looper.
     */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 30_000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < deadline) {
            boolean busy = !main.isIdle();
            main.idle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The texts that the view tree shows on screen, in drawing order (pages scrolled out of view are left out). */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window to target/screens/NAME.png and returns that file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
