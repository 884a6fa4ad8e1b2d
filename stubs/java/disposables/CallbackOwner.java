// Stand-in for an RxJava-style owner of disposable callbacks (renamed disposables.CallbackOwner).
package disposables;

import io.reactivex.disposables.CompositeDisposable;

public class CallbackOwner {
    public final CompositeDisposable container = new CompositeDisposable();
}
