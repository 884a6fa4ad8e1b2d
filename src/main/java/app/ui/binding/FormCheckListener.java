/*
 * For an inverse binding, writes one checkbox state from the bound form back into the view model's
 * TrackerItem2, with mIndex choosing the checkbox and the item field.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import tracker.TrackerItem2;
import tracker.TrackerViewModel;

public final class FormCheckListener implements InverseBindingListener {
	public final int mIndex;
	public final TrackerEditBinding mBinding;

	public FormCheckListener(TrackerEditBinding binding, int index) {
		this.mIndex = index;
		this.mBinding = binding;
	}

	@Override
	public final void onChange() {
		switch (this.mIndex) {
			// Index 0 maps radioButton, which is a CheckBox, to notDownloadImmediately.
			case 0:
				ExpandableFormBaseBinding binding = this.mBinding;
				boolean checkBox = binding.radioButton.isChecked();
				TrackerViewModel viewModel = binding.mViewModel;
				// Nothing is written or announced unless both the view model and its item are
				// non-null.
				if (viewModel != null) {
					TrackerItem2 item = viewModel.item;
					if (item != null) {
						item.notDownloadImmediately = checkBox;
						// Property ids 18 and 23 announce notDownloadImmediately and regexFilter
						// respectively.
						item.notifyPropertyChanged(18);
					}
				}
				return;

			// Every index other than 0 maps userCheckbox to regexFilter, under the same null
			// checks as the other branch.
			default:
				ExpandableFormBaseBinding binding2 = this.mBinding;
				boolean userCheckBox = binding2.userCheckbox.isChecked();
				TrackerViewModel viewModel2 = binding2.mViewModel;
				if (viewModel2 != null) {
					TrackerItem2 item2 = viewModel2.item;
					if (item2 != null) {
						item2.regexFilter = userCheckBox;
						item2.notifyPropertyChanged(23);
					}
				}
				return;
		}
	}
}
