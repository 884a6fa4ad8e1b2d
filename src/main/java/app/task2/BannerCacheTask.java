/*
 * Saves ad images from the shared AdLists into a private "Interstitial" app directory, on a
 * background thread. For each of interstitialApps, bannerApps and nativeApps in turn, it takes the
 * file name after the last '/' of an entry's banner URL. It downloads the image only when no file
 * of that name exists yet, then replaces the entry's banner with the local absolute path and
 * shuffles the list. Each list has its own try block, so an exception stops only the rest of that
 * list: later entries keep their remote URLs and the list stays unshuffled, but the other lists
 * are still processed. The lists are changed in place, so every holder of the same AdLists sees
 * local paths once the task is done.
 */
package app.task2;

import android.content.ContextWrapper;
import android.os.AsyncTask;

import com.free.movie.tube.act.SplashActivity;
import com.free.movie.tube.model.App;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Collections;

import app.ads.AdLists;

public final class BannerCacheTask extends AsyncTask {
    public SplashActivity activity;
    public AdLists settings;

    /**
     * Called several times per entry, so each path is rebuilt from this method; getDir with mode 0
     * opens the app-private directory, and mkdirs only runs if it is somehow absent.
     */
    public final String getInterstitialDir() {
        File dir = new ContextWrapper(this.activity).getDir("Interstitial", 0);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    // Downloads every banner of the three app lists into the local directory, points each entry at its local copy and shuffles the list.
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        final AdLists adLists = this.settings;
        try {
            for (int i3 = 0; i3 < adLists.interstitialApps.size(); i3++) {
                String substring = ((App) adLists.interstitialApps.get(i3)).getBanner().substring(((App) adLists.interstitialApps.get(i3)).getBanner().lastIndexOf(47) + 1);
                String str = getInterstitialDir() + File.separator + substring;
                // An existing file is reused without a new download. Two URLs ending in the same
                // name therefore share one cached file.
                if (!new File(str).exists()) {
                    final URL url = new URL(((App) adLists.interstitialApps.get(i3)).getBanner());
                    // The bytes are read through the separate stream opened by openStream below,
                    // not through this connection.
                    url.openConnection().connect();
                    StringBuilder sb = new StringBuilder("temp");
                    sb.append(((App) adLists.interstitialApps.get(i3)).getBanner().substring(((App) adLists.interstitialApps.get(i3)).getBanner().lastIndexOf(47) + 1));
                    String sb2 = sb.toString();
                    // Writing to "temp" plus the name, for example "tempa.png", keeps a partial
                    // download away from the final name that the exists check relies on.
                    final String str2 = getInterstitialDir() + File.separator + sb2;
                    final BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream());
                    final FileOutputStream fileOutputStream = new FileOutputStream(new File(str2));
                    byte[] bArr = new byte[1024];
                    // Copies in 1024-byte chunks until read returns -1 at end of stream, writing
                    // only the count actually read.
                    while (true) {
                        int read = bufferedInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    bufferedInputStream.close();
                    // The rename to the final name happens only after both streams are closed, so
                    // a file under the final name was fully written.
                    new File(getInterstitialDir(), sb2).renameTo(new File(getInterstitialDir(), substring));
                }
                // This runs whether or not a download happened, so a cached file also gets its
                // entry pointed at the local path.
                String str3 = getInterstitialDir() + File.separator + substring;
                App app = (App) adLists.interstitialApps.get(i3);
                app.setBanner(str3);
                adLists.interstitialApps.set(i3, app);
            }
            // The shuffle runs only after every entry has been rewritten, so the order is random
            // on each run.
            Collections.shuffle(adLists.interstitialApps);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Same download, rename and rewrite steps for bannerApps, in the same directory, so a
            // name cached for one list is reused by the others.
            for (int i4 = 0; i4 < adLists.bannerApps.size(); i4++) {
                String substring2 = ((App) adLists.bannerApps.get(i4)).getBanner().substring(((App) adLists.bannerApps.get(i4)).getBanner().lastIndexOf(47) + 1);
                String str4 = getInterstitialDir() + File.separator + substring2;
                if (!new File(str4).exists()) {
                    final URL url2 = new URL(((App) adLists.bannerApps.get(i4)).getBanner());
                    url2.openConnection().connect();
                    StringBuilder sb3 = new StringBuilder("temp");
                    sb3.append(((App) adLists.bannerApps.get(i4)).getBanner().substring(((App) adLists.bannerApps.get(i4)).getBanner().lastIndexOf(47) + 1));
                    String sb4 = sb3.toString();
                    final String str5 = getInterstitialDir() + File.separator + sb4;
                    final BufferedInputStream bufferedInputStream2 = new BufferedInputStream(url2.openStream());
                    final FileOutputStream fileOutputStream2 = new FileOutputStream(new File(str5));
                    byte[] bArr2 = new byte[1024];
                    while (true) {
                        int read2 = bufferedInputStream2.read(bArr2);
                        if (read2 == -1) {
                            break;
                        }
                        fileOutputStream2.write(bArr2, 0, read2);
                    }
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                    bufferedInputStream2.close();
                    new File(getInterstitialDir(), sb4).renameTo(new File(getInterstitialDir(), substring2));
                }
                String str6 = getInterstitialDir() + File.separator + substring2;
                App app2 = (App) adLists.bannerApps.get(i4);
                app2.setBanner(str6);
                adLists.bannerApps.set(i4, app2);
            }
            Collections.shuffle(adLists.bannerApps);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            // Same steps again for nativeApps.
            for (int i5 = 0; i5 < adLists.nativeApps.size(); i5++) {
                String substring3 = ((App) adLists.nativeApps.get(i5)).getBanner().substring(((App) adLists.nativeApps.get(i5)).getBanner().lastIndexOf(47) + 1);
                String str7 = getInterstitialDir() + File.separator + substring3;
                if (!new File(str7).exists()) {
                    final URL url3 = new URL(((App) adLists.nativeApps.get(i5)).getBanner());
                    url3.openConnection().connect();
                    StringBuilder sb5 = new StringBuilder("temp");
                    sb5.append(((App) adLists.nativeApps.get(i5)).getBanner().substring(((App) adLists.nativeApps.get(i5)).getBanner().lastIndexOf(47) + 1));
                    String sb6 = sb5.toString();
                    final String str8 = getInterstitialDir() + File.separator + sb6;
                    final BufferedInputStream bufferedInputStream3 = new BufferedInputStream(url3.openStream());
                    final FileOutputStream fileOutputStream3 = new FileOutputStream(new File(str8));
                    byte[] bArr3 = new byte[1024];
                    while (true) {
                        int read3 = bufferedInputStream3.read(bArr3);
                        if (read3 == -1) {
                            break;
                        }
                        fileOutputStream3.write(bArr3, 0, read3);
                    }
                    fileOutputStream3.flush();
                    fileOutputStream3.close();
                    bufferedInputStream3.close();
                    new File(getInterstitialDir(), sb6).renameTo(new File(getInterstitialDir(), substring3));
                }
                String str9 = getInterstitialDir() + File.separator + substring3;
                App app3 = (App) adLists.nativeApps.get(i5);
                app3.setBanner(str9);
                adLists.nativeApps.set(i5, app3);
            }
            Collections.shuffle(adLists.nativeApps);
            // The result is always null; nothing downstream reads it.
            return null;
        } catch (Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        // Casting null to String succeeds, and no other work is done after the downloads.
        super.onPostExecute((String) obj);
    }
}
