// Stand-in for GMS AppSet: the app set id client (its id-info request returns a task).
package t5;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    Task c();
}
