// Stand-in for play-services-base RemoteCall (obfuscated z5.j): runs a call against a client and completes a task source.
package z5;

public interface j_2 {
    void c(Object client, Object completionSource);
}
