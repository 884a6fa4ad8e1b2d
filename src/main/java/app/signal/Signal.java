package app.signal;

import io.reactivex.ObservableEmitter;

import java.util.concurrent.Future;

/** A ticker's output: the emitter it emits to and the state (Future) of the task that runs it. */
public class Signal {
    public final ObservableEmitter<Boolean> emitter;
    public Future<?> state;

    public Signal(ObservableEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    public void emit(Boolean value) {
        emitter.onNext(value);
    }
}
