// Stand-in for Firebase Remote Config: the continuation of FirebaseRemoteConfig.fetch() that drops
// the fetch response (obfuscated name pf.f_2; the code builds it with kind 23).
package pf;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f_2 implements SuccessContinuation<Object, Void> {
    private final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object unusedFetchResponse) {
        return Tasks.forResult(null);
    }
}
