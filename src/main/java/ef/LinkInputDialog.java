package ef;

import androidx.fragment.app.DialogFragment;

import link.LinkViewModel;

/** The add-link dialog; a link picked from the clipboard dialog is put into its view model. */
public class LinkInputDialog extends DialogFragment {
    public final LinkViewModel viewModel = new LinkViewModel();
}
