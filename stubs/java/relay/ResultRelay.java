// Stand-in for an unidentified library receiver of activity results (renamed relay.ResultRelay).
package relay;

import android.content.Intent;

public interface ResultRelay {
    void deliver(int resultCode, Intent data);
}
