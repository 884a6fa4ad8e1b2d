// Stand-in for an unidentified library consumer (renamed consumers.ValueConsumer).
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
