// Stand-in for an RxJava-style disposable callback (renamed disposable.CallbackDisposable).
package disposable;

import io.reactivex.disposables.Disposable;

public class CallbackDisposable implements Disposable {
    private volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
