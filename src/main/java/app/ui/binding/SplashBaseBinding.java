/*
 * Base for the splash binding; passes root, observable-slot count and component straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
   public SplashBaseBinding(View root, int localFieldCount, Object component) {
      super(component, root, localFieldCount);
   }
}
