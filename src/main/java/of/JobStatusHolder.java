package of;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * Follows a background job's state for a screen (CallbackDispatcher.onChanged): available holds
 * whether the last reported state was not yet finished.
 */
public class JobStatusHolder {
    public final Context context;
    public final MutableLiveData<Boolean> available = new MutableLiveData<>();

    public JobStatusHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
