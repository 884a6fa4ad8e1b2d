/*
 * Reports whether algorithmic darkening is available. The device check asks for API 33 or later.
 * The WebView check first asks the base flag, and from API 29 up it returns that answer as it is.
 * Below API 29 it also needs the loaded WebView package, read directly on API 26+ or through
 * reflection on WebViewFactory before that. It passes only when that package's version name starts
 * with a major number of at least 105.
 */
package app.torrent.alerts2;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Feature flag for algorithmic darkening; before Q it also requires a WebView
 * whose major version is at least 105.
 */
public final class AlgorithmicDarkeningFeature extends BaseFeatureFlag {
    /**
     * Matches the run of digits at the very start of a version name. Because \A anchors it, a name
     * that starts with a letter yields no match.
     */
    public final Pattern pattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupportedOnDevice() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isSupportedByWebView() {
        boolean superval = super.isSupportedByWebView();
        // A failed base check returns false at once, and from API 29 up the base answer stands
        // without the version test.
        if (!superval || Build.VERSION.SDK_INT >= 29) {
            return superval;
        }
        // Before Q, check the major version of the installed WebView.
        PackageInfo webviewPackageInfo;
        if (Build.VERSION.SDK_INT >= 26) {
            webviewPackageInfo = WebView.getCurrentWebViewPackage();
        } else {
            webviewPackageInfo = null;
            try {
                // Any of the four reflection failures leaves the package null, and the check below
                // then returns false.
                webviewPackageInfo = (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            }
        }
        if (webviewPackageInfo == null) {
            return false;
        }

        // versionName is read straight away; a name with no leading digits ends in false at the
        // find below.
        Matcher m = pattern.matcher(webviewPackageInfo.versionName);
        if (!m.find()) {
            return false;
        }

        // Only the matched leading digits are parsed, so a name beginning "104." gives 104 and
        // fails, while "105." passes. A digit run too long for an int makes parseInt throw
        // NumberFormatException.
        int variantVersionCode = Integer.parseInt(
                webviewPackageInfo.versionName.substring(m.start(), m.end()));
        return (variantVersionCode >= 105);
    }
}
