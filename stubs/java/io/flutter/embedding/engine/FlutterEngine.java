// Stand-in for Flutter's embedding API (io.flutter.embedding.engine.FlutterEngine); Flutter's embedding
// artifacts are not served by any Maven registry this build reaches. It runs no Dart code; it holds the
// DartExecutor through which the platform channels reach the Dart side.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
