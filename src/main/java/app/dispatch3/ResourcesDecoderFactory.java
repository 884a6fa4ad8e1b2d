package app.dispatch3;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.dispatch3.b_2;
import app.dispatch3.q_2;
import app.dispatch3.r_2;
import app.dispatch3.w_2;

/**
 * Builds Resources-backed loaders from a Uri to ParcelFileDescriptor loader, and wraps decoded
 * resources together with the same Resources.
 */
public final class ResourcesDecoderFactory implements r_2, w3.a_2 {

  public final Resources resources;

  public ResourcesDecoderFactory(Resources maintainer) {
    resources = maintainer;
  }

  @Override
  public q_2 e(w_2 registry) {
    q_2 fileDescriptorLoader = registry.b(Uri.class, ParcelFileDescriptor.class);
    return new b_2(resources, fileDescriptorLoader);
  }

  @Override
  public k3.x_2 k(k3.x_2 resource, i3.h options) {
    // A null resource stays null rather than being wrapped.
    return resource == null ? null : new r3.e_2(resources, resource);
  }
}
