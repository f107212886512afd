// Stand-in for Flutter's embedding API (io.flutter.plugin.common.MethodCall); Flutter's embedding artifacts
// are not served by any Maven registry this build reaches. A method name and its arguments.
package io.flutter.plugin.common;

public final class MethodCall {

    public final String method;

    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
