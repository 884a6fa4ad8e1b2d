package app.dispatch3;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A loader that translates file paths or uris (e.g. /mnt/... or file://...) into uris, or URLs
 * into {@link GlideUrl} models, and forwards them to an internal {@link ModelLoader}.
 */
public final class SourceUriLoader implements ModelLoader {
  public final int kind;

  public final ModelLoader loader;

  public SourceUriLoader(ModelLoader dataFetcherExecutor, int kind) {
	  this.kind = kind;
	  loader = dataFetcherExecutor;
  }

  @Override
	public final LoadData buildLoadData(Object model, int width, int height,
			Options options) {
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
			return sourceUri != null && loader.handles(sourceUri) ? loader.buildLoadData(sourceUri, width, height, options) : null;
		}
		// Other kinds take a URL, which is passed on without asking the inner loader.
		URL url = (URL) model;
		GlideUrl streamFetcher = new GlideUrl(url);

		return loader.buildLoadData(streamFetcher, width, height, options);
	}

	@Override
	public final boolean handles(Object model) {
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
