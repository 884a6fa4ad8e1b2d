package org.pridevex.libretorrent.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.background.TaskRunner;

/**
 * Saves the session log to the file given as input "file_path", then tells the user where it was
 * saved (TaskRunner kind 3 on the main thread). The log lines to save come as input "log".
 */
public class SaveLogWorker extends Worker {
    public static final String TAG_FILE_PATH = "file_path";
    public static final String TAG_LOG = "log";

    /** The context the worker was created with (read by the main-thread messages). */
    public final Context G;

    public SaveLogWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.G = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String filePath = getInputData().getString(TAG_FILE_PATH);
        if (filePath == null) {
            return Result.failure();
        }
        String log = getInputData().getString(TAG_LOG);
        try (java.io.OutputStream out = getApplicationContext().getContentResolver()
                .openOutputStream(android.net.Uri.parse(filePath))) {
            if (out == null) {
                return Result.failure();
            }
            if (log != null) {
                out.write(log.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            return Result.failure();
        }
        new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 3, filePath));
        return Result.success();
    }
}
