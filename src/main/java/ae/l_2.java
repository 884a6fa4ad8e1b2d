package ae;

import org.libtorrent4j.swig.dht_log_alert;

/** The DHT module a log line comes from; A is the native value. */
public enum l_2 {
    TRACKER(dht_log_alert.dht_module_t.tracker.swigValue()),
    NODE(dht_log_alert.dht_module_t.node.swigValue()),
    ROUTING_TABLE(dht_log_alert.dht_module_t.routing_table.swigValue()),
    RPC_MANAGER(dht_log_alert.dht_module_t.rpc_manager.swigValue()),
    TRAVERSAL(dht_log_alert.dht_module_t.traversal.swigValue()),
    UNKNOWN(-1);

    public final int A;

    l_2(int value) {
        A = value;
    }
}
