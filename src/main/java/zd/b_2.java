package zd;

/** Receives the session's alerts of the types m() lists (null means all), under the ae names. */
public interface b_2 {
    int[] m();

    void c(ae.a_2 event);
}
