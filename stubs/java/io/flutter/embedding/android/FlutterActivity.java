// Stand-in for Flutter's embedding API (io.flutter.embedding.android.FlutterActivity); Flutter's embedding
// artifacts are not served by any Maven registry this build reaches. A plain Activity, so that Robolectric can
// start it: on create it makes a FlutterEngine and hands it to configureFlutterEngine, where the app sets up
// its channels. It shows no Flutter UI.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /** The engine made on create; null before that. */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
