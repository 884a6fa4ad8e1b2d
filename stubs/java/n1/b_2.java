// Stands in for androidx.loader's package-private LoaderManagerImpl.LoaderViewModel (obfuscated).
package n1;

import androidx.lifecycle.ViewModel;

public class b_2 extends ViewModel {
}
