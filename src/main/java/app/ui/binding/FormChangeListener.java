/*
 * When an inverse binding reports a change, copies one widget value back into the bound
 * TrackerItem2 and announces the changed property, with mIndex choosing the widget.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import tracker.TrackerItem2;
import tracker.TrackerViewModel;

public final class FormChangeListener implements InverseBindingListener {
	public final int mIndex;
	public final TrackerEditBinding mBinding;

	public FormChangeListener(TrackerEditBinding binding, int index) {
		this.mIndex = index;
		this.mBinding = binding;
	}

	@Override
	public final void onChange() {
		switch (this.mIndex) {
			// Index 0 copies the checkbox state into autoDownload and announces property id 2.
			case 0:
				ExpandableFormBaseBinding binding = this.mBinding;
				boolean checkBox = binding.checkbox.isChecked();
				TrackerViewModel viewModel = binding.mViewModel;
				// If the view model or its item is null, the widget value is dropped and no
				// notification is sent.
				if (viewModel != null) {
					TrackerItem2 item = viewModel.item;
					if (item != null) {
						item.autoDownload = checkBox;
						item.notifyPropertyChanged(2);
					}
				}
				return;

			// Any index other than 0, not only 1, copies the text of urlUserInput2 into url and
			// announces property id 34.
			default:
				ExpandableFormBaseBinding binding2 = this.mBinding;
				String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding2.urlUserInput2);
				TrackerViewModel viewModel2 = binding2.mViewModel;
				if (viewModel2 != null) {
					TrackerItem2 item2 = viewModel2.item;
					if (item2 != null) {
						item2.url = text;
						item2.notifyPropertyChanged(34);
					}
				}
				return;
		}
	}
}
