/*
 * Fetches a magnet link and acts on it in the ResultActivity held as callback. In the background
 * it reads JSON from url through HttpHelper.get and keeps the "magnet" field. optString gives ""
 * when the field is absent, and a failed request also sets "". On the UI thread the presenter is
 * dismissed first. Then either the link is copied to the clipboard and passed as the "result"
 * extra to a new MainActivity, or a non-cancelable retry dialog is shown.
 */
package app.task2;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.AsyncTask;

import app.dispatch.DialogDismissListener;

import com.free.movie.tube.R;
import com.free.movie.tube.act.ResultActivity;

import java.util.ArrayList;

import org.json.JSONObject;
import org.pridevex.libretorrent.ui.main.MainActivity;

public final class MagnetFetchTask extends AsyncTask {
    public ResultCallback callback;

    public String url;

    public String magnet;

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        try {
            String str = this.url;
            new ArrayList();
            // magnet is written on the worker thread and read in onPostExecute, which AsyncTask
            // runs after doInBackground returns.
            this.magnet = new JSONObject(HttpHelper.get(str)).optString("magnet");
            return "";
        } catch (Exception e) {
            this.magnet = "";
            e.printStackTrace();
            return "";
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        super.onPostExecute(str);
        // An empty magnet, whether from a failure or a missing field, takes the dialog path below.
        if (!this.magnet.equals("")) {
            String str2 = this.magnet;
            // Throws ClassCastException unless callback is a ResultActivity.
            ResultActivity resultActivity = (ResultActivity) this.callback;
            resultActivity.presenter.dismiss();
            ((ClipboardManager) resultActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, str2));
            Intent intent = new Intent(resultActivity.getApplicationContext(), (Class<?>) MainActivity.class);
            intent.putExtra("result", str2);
            resultActivity.startActivity(intent);
            return;
        }
        ResultActivity resultActivity2 = (ResultActivity) this.callback;
        resultActivity2.presenter.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(resultActivity2);
        builder.setCancelable(false);
        builder.setMessage(resultActivity2.getString(R.string.please_try_again));
        builder.setNegativeButton(resultActivity2.getString(R.string.ok), new DialogDismissListener(2));
        builder.create().show();
    }
}
