package transform;

import io.reactivex.functions.Predicate;

/** A filter of the torrent manager's streams. Kind 11 (the only one used) lets through only true values. */
public final class ResultTransformer implements Predicate<Boolean> {
    public final int kind;

    public ResultTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Boolean value) {
        return value;
    }
}
