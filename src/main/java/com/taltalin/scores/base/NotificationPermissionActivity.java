/*
 * Acts as a short-lived step in front of MainActivity. onCreate either launches at once or starts
 * a runtime permission request, and in the second case onRequestPermissionsResult performs the
 * launch. Every launching path ends in launchMainActivity, which copies the incoming extras onto
 * an explicit intent, tries MainActivity, falls back to FlutterActivity by class name, and then
 * finishes this activity.
 */
package com.taltalin.scores.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Activity that requests POST_NOTIFICATIONS on Android 13+ (API 33+)
 * and then launches MainActivity.
 *
 * Flow:
 *   1. We check if permission is already granted → launch MainActivity immediately
 *   2. If not granted → show the system dialog
 *   3. After user responds → launch MainActivity → finish
 */
public final class NotificationPermissionActivity extends Activity {

    private static final String NOTIF_PERMISSION = "android.permission.POST_NOTIFICATIONS";
    /**
     * Matched in onRequestPermissionsResult; callbacks with any other code are ignored and launch
     * nothing.
     */
    private static final int REQ_CODE = 1001;

    /**
     * permissionGranted is only logged; MainActivity is launched whether or not the permission was
     * granted.
     */
    public final void launchMainActivity(boolean permissionGranted) {
        Log.i("NotifPerm", "=== Permission request completed: granted=" + permissionGranted + " ===");
        
        Intent mainIntent = new Intent();
        mainIntent.setClassName(getPackageName(), "com.taltalin.scores.MainActivity");
        // CLEAR_TOP removes activities stacked above an existing MainActivity in the task before
        // it is shown.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        // Copy any extras from the original intent
        Intent originalIntent = getIntent();
        if (originalIntent != null) {
            Bundle extras = originalIntent.getExtras();
            if (extras != null) {
                // Carrying the extras across keeps deep-link keys such as link or url visible to
                // MainActivity.handleIntent.
                mainIntent.putExtras(extras);
            }
        }
        
        try {
            startActivity(mainIntent);
            Log.i("NotifPerm", "✅ Launched MainActivity successfully");
        } catch (Exception e) {
            Log.e("NotifPerm", "❌ Failed to launch MainActivity: " + e.getMessage());
            // Try launching FlutterActivity as fallback
            try {
                // The fallback reuses the same intent, with its extras and flags, and changes only
                // the target class.
                mainIntent.setClassName(getPackageName(), "io.flutter.embedding.android.FlutterActivity");
                startActivity(mainIntent);
                Log.i("NotifPerm", "✅ Launched FlutterActivity successfully");
            } catch (Exception e2) {
                Log.e("NotifPerm", "❌ Failed to launch FlutterActivity: " + e2.getMessage());
            }
        }
        // Called even when both launches failed, so this activity does not stay open after a
        // launch attempt.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Log.i("NotifPerm", "=== NotificationPermissionActivity started ===");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ - check and request POST_NOTIFICATIONS
            Log.i("NotifPerm", "Android 13+ detected - checking POST_NOTIFICATIONS permission");
            
            if (ContextCompat.checkSelfPermission(this, NOTIF_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                Log.i("NotifPerm", "POST_NOTIFICATIONS not granted - requesting permission");
                // The request is asynchronous; nothing is launched here, and the activity stays
                // until the result callback arrives.
                ActivityCompat.requestPermissions(this, new String[]{NOTIF_PERMISSION}, REQ_CODE);
                // Wait for onRequestPermissionsResult before launching MainActivity
            } else {
                Log.i("NotifPerm", "✅ POST_NOTIFICATIONS already granted");
                launchMainActivity(true);
            }
        } else {
            // Android 12 and below - no runtime permission to request
            Log.i("NotifPerm", "Android 12 or below - notifications enabled by default");
            Log.i("NotifPerm", "If notifications don't work, user needs to enable in device settings");
            // Just launch MainActivity immediately, no permission dialog needed
            launchMainActivity(true);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        if (requestCode == REQ_CODE) {
            // An empty grantResults array, as delivered when the request is interrupted, counts as
            // denied.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                Log.i("NotifPerm", "🎉 POST_NOTIFICATIONS permission GRANTED by user!");
            } else {
                Log.w("NotifPerm", "⚠️  POST_NOTIFICATIONS permission DENIED by user");
                Log.w("NotifPerm", "⚠️  Push notifications may not work properly");
            }
            launchMainActivity(granted);
        }
    }
}
