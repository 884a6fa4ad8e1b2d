package app.dispatch3;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import app.dispatch3.f_2;
import app.dispatch3.p_2;
import app.dispatch3.q_2;

/**
 * A loader that translates file paths or uris (e.g. /mnt/... or file://...) into uris, or URLs
 * into {@link f_2} models, and forwards them to an internal {@link q_2}.
 */
public final class SourceUriLoader implements q_2 {
  public final int kind;

  public final q_2 loader;

  public SourceUriLoader(q_2 dataFetcherExecutor, int kind) {
	  this.kind = kind;
	  loader = dataFetcherExecutor;
  }

  @Override
	public final p_2 b(Object model, int width, int height,
			i3.h options) {
		// Kind 0 takes a String. Null or empty yields null, and a leading '/' is read as a file
		// path. A parsed string without a scheme also falls back to a file, e.g. "images/a.png"
		// becomes a file uri.
		switch (kind) {
			case 0:
			String modelString = (String) model;
			Uri sourceUri = TextUtils.isEmpty(modelString)
				? null
				// A string starting with '/' is treated as a file path
				: modelString.charAt(0) == '/' ? Uri.fromFile(new File(modelString)) : Uri.parse(modelString);
			sourceUri = sourceUri!=null && sourceUri.getScheme() == null ? Uri.fromFile(new File(modelString)) : sourceUri;
			
			// Returns null when the inner loader rejects the uri.
			return sourceUri != null && loader.a(sourceUri) ? loader.b(sourceUri, width, height, options) : null;
		}
		// Other kinds take a URL, which is passed on without asking the inner loader.
		URL url = (URL) model;
		f_2 streamFetcher = new f_2(url);

		return loader.b(streamFetcher, width, height, options);
	}

	@Override
	public final boolean a(Object model) {
		switch (kind) {
			case 0:
			// The cast still runs, so a non-String model under kind 0 throws ClassCastException.
			String source = (String) model;
			// Every model is accepted.
			return true;
		}
		
		return true;
	}

}
