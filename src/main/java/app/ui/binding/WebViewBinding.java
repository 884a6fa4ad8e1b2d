/*
 * Binds a layout whose root linear layout holds a single WebView. mapBindings returns a two-slot
 * array, with the root at 0 and the webview id at 1. The private constructor passes the WebView to
 * AbstractWebViewBinding, clears the root's tag and attaches itself with setRootTag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding extends AbstractWebViewBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.webview, 1);
  }

  public WebViewBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIdIndex));
  }

  private WebViewBinding(View root, Object[] bindings) {
    super(root, (WebView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Setting the flag before requestRebind keeps hasPendingBindings true until the scheduled
      // executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
