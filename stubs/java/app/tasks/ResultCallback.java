// Stand-in for play-services TaskCompletionSource as used by Crashlytics' report queue (renamed app.tasks.ResultCallback).
package app.tasks;

import app.reports.Result;

public final class ResultCallback {
    private Result result;
    private Exception error;

    public void setResult(Result result) {
        this.result = result;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
