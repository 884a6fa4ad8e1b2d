// Stand-in for play-services-appset's id client (renamed): fetches the app set id.
package appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AppSetIdSource {
    public Task fetchId() {
        return Tasks.forException(new Exception("App set ID is not available."));
    }
}
