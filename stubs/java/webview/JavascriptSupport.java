// Stand-in for an ad SDK's evaluateJavascript support cache (renamed webview.JavascriptSupport); null until probed.
package webview;

public final class JavascriptSupport {
    public static Boolean evaluateSupported;

    private JavascriptSupport() {
    }
}
