// Stand-in for the chromium support-library boundary interface of the drop-data content provider (absent from the served webkit).
package org.chromium.support_lib_boundary;

public interface DropDataContentProviderBoundaryInterface {
}
