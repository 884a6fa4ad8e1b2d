// Stands in for an unidentified androidx.core text type (obfuscated) that ConfigHelper tests for; nothing is an instance.
package s0;

public class e_2 {
}
