package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemPubMenuBinding extends AbstractItemMenuBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    // Slots 1 to 3 are title, date and menu. The constructor passes them as 3, 2, 1 to match the
    // base parameter order, and the count 4 covers the root.
    viewIdIndex.put(com.unity3d.ads.R.id.title, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.pub_date, 2);
    viewIdIndex.put(com.free.movie.tube.R.id.menu, 3);
  }

  public ItemPubMenuBinding(View root) {
    this(root, androidx.databinding.o_2.n(root, 4,
        viewIdIndex));
  }

  private ItemPubMenuBinding(View root, Object[] bindings) {
    super(root, (ImageButton) bindings[3], (TextView) bindings[2],
        (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
    return false;
  }
}
