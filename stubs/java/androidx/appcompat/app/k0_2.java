// Stands in for Room's RoomOpenHelper.ValidationResult under the first commit's obfuscated name; it is one.
package androidx.appcompat.app;

import androidx.room.RoomOpenHelper;

public class k0_2 extends RoomOpenHelper.ValidationResult {
    public k0_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
