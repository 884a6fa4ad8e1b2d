// Stand-in for a Firebase Analytics internal service context (obfuscated): its app component L and its worker zzaB().
package app.analytics;

public class u2_2 {
    public w0_2 L;
    private final Worker worker = new Worker();

    public Worker zzaB() {
        return worker;
    }

    /** The analytics worker; with no analytics service here, posted tasks are dropped. */
    public static class Worker {
        public void m(Object task) {
        }
    }
}
