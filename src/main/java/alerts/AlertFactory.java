package alerts;

import org.libtorrent4j.swig.alert;

/** Builds the wrapper for a native alert of one type. */
public interface AlertFactory {
    AlertWrapper wrap(alert paramalert);
}
