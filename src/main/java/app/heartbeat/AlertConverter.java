/*
 * Turns a raw libtorrent4j alert into one of the app's typed wrappers, with the choice fixed by
 * the `kind` given at construction. wrap() casts the SWIG alert to the subtype matching that kind
 * and passes the result to the wrapper class for that kind. Each instance handles exactly one
 * kind, so covering several alert types takes several converters. Kinds 12, 21 and 24 never
 * produce a wrapper. Any kind not listed in the switch falls through to the DHT log cast.
 */
package app.heartbeat;

import alerts.AlertErrors;
import alerts.AlertFactory;
import alerts.AlertWrapper;
import alerts.DhtLogAlertWrapper;
import app.torrent.alerts.ErrorAlertWrapper;
import alerts.ExternalIpAlertWrapper;
import alerts.ListenSucceededAlertWrapper;
import alerts.LogAlertWrapper;
import app.torrent.alerts.MetadataFailedAlertWrapper;
import app.torrent.alerts.PeerAlertHandler;
import alerts.PeerAlertWrapper;
import alerts.SessionAlertWrapper;
import alerts.TorrentAlertWrapper;
import alerts.TrackerAlertWrapper;

import org.libtorrent4j.swig.alert;

public final class AlertConverter implements AlertFactory {
	/**
	 * Selects which cast and wrapper wrap() uses; it is final, so a converter keeps one mapping
	 * for its whole life.
	 */
	public final int kind;
	
	public AlertConverter(int kind){
		this.kind = kind;
	}
	
	
	@Override
	public AlertWrapper wrap(org.libtorrent4j.swig.alert paramalert) {
		// Each case pairs a cast with a wrapper. For example, kind 5 calls cast_to_peer_ban_alert
		// and wraps the result in a PeerAlertWrapper, while kind 2 sends a tracker error alert to
		// TrackerAlertWrapper.
		switch(kind){
			case 2:
				return new TrackerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_tracker_error_alert(paramalert));
			case 3:
				return new TrackerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_scrape_failed_alert(paramalert));
			case 4:
				return new TrackerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_tracker_announce_alert(paramalert));
			case 5:
				return new PeerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_peer_ban_alert(paramalert));
			case 6:
				return new PeerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_peer_error_alert(paramalert));				
			case 7:
				return new PeerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_invalid_request_alert(paramalert));
			case 8:
				return new PeerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_request_dropped_alert(paramalert));
			case 9:
		    	return new PeerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_block_finished_alert(paramalert));
			case 10:
				return new TorrentAlertWrapper(org.libtorrent4j.swig.alert.cast_to_storage_moved_alert(paramalert));
			case 11:
				return new TorrentAlertWrapper(org.libtorrent4j.swig.alert.cast_to_torrent_delete_failed_alert(paramalert));
			case 12:
				// The alert is handed to AlertErrors.unsupported first. If that call returns,
				// `throw null` raises a NullPointerException, so this kind never returns a wrapper
				// normally; the same holds for kinds 21 and 24.
				AlertErrors.unsupported(paramalert);
				throw null;
			case 13:
				return new TorrentAlertWrapper(org.libtorrent4j.swig.alert.cast_to_torrent_checked_alert(paramalert));
			case 14:
				return new MetadataFailedAlertWrapper(org.libtorrent4j.swig.alert.cast_to_metadata_failed_alert(paramalert));
			case 15:
				return new ExternalIpAlertWrapper(org.libtorrent4j.swig.alert.cast_to_external_ip_alert(paramalert));
			case 16:
				return new ListenSucceededAlertWrapper(org.libtorrent4j.swig.alert.cast_to_listen_succeeded_alert(paramalert));
			case 17:
				// This kind alone builds a PeerAlertHandler from app.torrent.alerts rather than
				// one of the alerts package wrappers.
				return new PeerAlertHandler(org.libtorrent4j.swig.alert.cast_to_portmap_log_alert(paramalert));
			case 18:
				return new SessionAlertWrapper(org.libtorrent4j.swig.alert.cast_to_dht_announce_alert(paramalert));
			case 19:
				return new TorrentAlertWrapper(org.libtorrent4j.swig.alert.cast_to_cache_flushed_alert(paramalert));
			case 20:
				return new PeerAlertWrapper(org.libtorrent4j.swig.alert.cast_to_lsd_peer_alert(paramalert));
			case 21:
				AlertErrors.unsupported(paramalert);
				throw null;
			case 22:
				return new SessionAlertWrapper(org.libtorrent4j.swig.alert.cast_to_incoming_connection_alert(paramalert));
			case 23:
				return new ErrorAlertWrapper(org.libtorrent4j.swig.alert.cast_to_read_piece_alert(paramalert));
			case 24:
				AlertErrors.unsupported(paramalert);
				throw null;
			case 25:
				return new SessionAlertWrapper(org.libtorrent4j.swig.alert.cast_to_dht_immutable_item_alert(paramalert));
			case 26:
				return new SessionAlertWrapper(org.libtorrent4j.swig.alert.cast_to_i2p_alert(paramalert));
			case 27:
				return new LogAlertWrapper(org.libtorrent4j.swig.alert.cast_to_log_alert(paramalert));
			case 28:
				return new SessionAlertWrapper(org.libtorrent4j.swig.alert.cast_to_lsd_error_alert(paramalert));
			// Catches kinds 0 and 1, negative kinds and any kind above 28. All of them are cast as
			// DHT log alerts, so the caller must pass an alert that fits that cast.
			default:
				return new DhtLogAlertWrapper(org.libtorrent4j.swig.alert.cast_to_dht_log_alert(paramalert));	
		}
	}
}
