// Stands in for an obfuscated library callback interface (package mb) that MultiPurposeConsumer declares: accept(Object).
package mb;

public interface b_2 {
    void accept(Object value);
}
