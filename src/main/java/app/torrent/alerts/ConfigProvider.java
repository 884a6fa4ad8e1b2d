package app.torrent.alerts;

import org.libtorrent4j.swig.alert;

/**
 * Wraps one native alert of a given type (libtorrent4j's per-type cast function): each
 * implementation casts the alert and builds its wrapper.
 */
public interface ConfigProvider {
    AlertHandler wrapAlert(alert nativeAlert);
}
