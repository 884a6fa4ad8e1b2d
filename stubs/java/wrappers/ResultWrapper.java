// Stand-in for an unidentified library wrapper picked by kind (renamed wrappers.ResultWrapper): stores a result in reference.
package wrappers;

import java.util.concurrent.atomic.AtomicReference;

public class ResultWrapper {
    public final AtomicReference reference;
    public final int kind;

    public ResultWrapper(AtomicReference reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }
}
