// Stand-in for Gson's ReflectionAccessor (dropped from Gson 2.10): opens non-public members.
package access;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.reflect.ReflectionHelper;

public final class AccessHelper {
    public static final AccessHelper INSTANCE = new AccessHelper();

    public void makeAccessible(AccessibleObject member) {
        ReflectionHelper.makeAccessible(member);
    }
}
