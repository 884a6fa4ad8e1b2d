// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.dht_log_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class dht_log_alert extends alert {
    public static final int alert_type = 76;

    public enum dht_module_t {
        tracker, node, routing_table, rpc_manager, traversal;

        public int swigValue() { return ordinal(); }
    }

    private final dht_module_t module;

    public dht_log_alert(dht_module_t module, String msg) {
        super(alert_type, "dht_log", msg);
        this.module = module;
    }

    public dht_module_t getModule() { return module; }

    public String log_message() { return message(); }
}
