// Stands in for GMS base BaseGmsClient.BaseOnConnectionFailedListener (obfuscated).
package com.google.android.gms.common.internal;

import connection.ConnectionOutcome;

public interface f_2 {
    void l(ConnectionOutcome outcome);
}
