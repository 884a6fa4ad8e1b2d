/*
 * Does the controller's heartbeat storage work as a Callable on its executor. Both branches lock
 * the controller, so draining and storing never interleave. Kind 0 reads and deletes every stored
 * heartbeat and builds JSON shaped as {"heartbeats":[{"agent":…, "dates":[…]}], "version":"2"}. It
 * then gzips that JSON and Base64-encodes it. Other kinds record one heartbeat stamped with the
 * current time and the VersionReport description, and return null.
 */
package app.heartbeat;

import versions.VersionReport;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable
{
	public final int kind;
	
  public final HeartbeatController owner;
  
  public HeartbeatCallable(HeartbeatController controller, int kind1) {
	  kind = kind1;
	  owner = controller;
  }

	// kind 0 returns the compressed heartbeat payload, any other kind stores a new heartbeat
	@Override
	public final Object call() throws IOException, JSONException {
		switch (kind){
		  case 0:
				synchronized (owner) {
					HeartbeatStorage hb = (HeartbeatStorage) owner.heartbeatInfo.get();
			   
					ArrayList entries = hb.getAllHeartbeats();
					// Deleting while still holding the lock means no heartbeat stored by the other
					// branch can slip in between the read and the delete. Each entry therefore
					// appears in exactly one payload.
					hb.deleteAllHeartbeats();
	
	         
					JSONArray localJSONArray = new JSONArray();
					
					for(int i = 0; i < entries.size(); i++) {
	 
						HeartbeatEntry heart = (HeartbeatEntry) entries.get(i);
						JSONObject localJSONObject = new JSONObject();
						localJSONObject.put("agent", heart.userAgent);
						localJSONObject.put("dates", new JSONArray(heart.dates));
						localJSONArray.put(localJSONObject);	
					}
				   
					JSONObject root = new JSONObject();
					root.put("heartbeats", localJSONArray);
					root.put("version", "2");
	
	
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
	
	
					Base64OutputStream base64OS;
	
					// URL_SAFE, NO_PADDING and NO_WRAP give one line of URL-safe text with no
					// trailing '=' characters.
					base64OS = new Base64OutputStream(baos,
							Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
					try {
	
						// The streams are chained so that JSON bytes go through gzip first; the
						// compressed bytes are then Base64-encoded into baos.
						GZIPOutputStream gzipOS = new GZIPOutputStream(base64OS);
						try {
							gzipOS.write(root.toString().getBytes("UTF-8"));
						} catch (Throwable throwable) {
	 
							// On a write failure the gzip stream is still closed. A failure during
							// that close is attached as suppressed, so the original error is the
							// one rethrown.
							try {
								gzipOS.close();
							} catch (Throwable localThrowable3) {
	 
								throwable.addSuppressed(localThrowable3);
							}
							throw throwable;
	
						}
						// Closing gzip writes its trailer into the Base64 stream, and closing
						// Base64 afterwards flushes the last partial group. baos is read only
						// after both closes, or the output would be truncated.
						gzipOS.close();
	
					} catch (Throwable throwable) {
	
						try {
							base64OS.close();
						} catch (Throwable localThrowable2) {
	
							throwable.addSuppressed(localThrowable2);
						}
						throw throwable;
	
					}
					base64OS.close();
					// The Base64 output is plain ASCII, so decoding it as UTF-8 gives the same
					// text.
					return baos.toString("UTF-8");
				}
		  default:
				synchronized (owner) {
					((HeartbeatStorage) owner.heartbeatInfo.get()).storeHeartbeat(System.currentTimeMillis(), ((VersionReport) owner.provider.get()).describe());  
				}
				break;
		}
		return null;
	}
}
