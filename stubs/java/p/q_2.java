// Stand-in for androidx.browser CustomTabsSession (androidx.browser is not served; type name only).
package p;

public class q_2 {
}
