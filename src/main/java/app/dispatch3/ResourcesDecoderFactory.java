/*
 * Serves Glide two roles from one shared Resources instance. As a model-loader factory it wraps
 * the registry's Uri-to-ParcelFileDescriptor loader in a ResourceLoader. As a transcoder it turns
 * a decoded resource into a lazily created bitmap drawable resource.
 */
package app.dispatch3;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ResourcesDecoderFactory implements ModelLoaderFactory, ResourceTranscoder {

  public final Resources resources;

  public ResourcesDecoderFactory(Resources maintainer) {
    resources = maintainer;
  }

  @Override
  public ModelLoader build(MultiModelLoaderFactory registry) {
    ModelLoader fileDescriptorLoader = registry.build(Uri.class, ParcelFileDescriptor.class);
    return new ResourceLoader(resources, fileDescriptorLoader);
  }

  @Override
  public void teardown() {
    // Do nothing.
  }

  @Override
  public Resource transcode(Resource resource, Options options) {
    // A null input yields null instead of a wrapper, so callers get no drawable when decoding
    // produced nothing.
    return resource == null ? null : LazyBitmapDrawableResource.obtain(resources, resource);
  }
}
