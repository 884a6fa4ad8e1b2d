package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding extends AbstractWebViewBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    // Slot 1 is the web view and slot 0 the root LinearLayout, so the count 2 passed below covers
    // both.
    viewIdIndex.put(com.free.movie.tube.R.id.webview, 1);
  }

  public WebViewBinding(View root) {
    this(root, androidx.databinding.o_2.n(root, 2,
        viewIdIndex));
  }

  private WebViewBinding(View root, Object[] bindings) {
    super(root, (WebView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    u(root);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final void i() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean k() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean p(int localFieldId, int fieldId, Object object) {
    // Nothing observable is bound here, so change notifications are always ignored.
    return false;
  }
}
