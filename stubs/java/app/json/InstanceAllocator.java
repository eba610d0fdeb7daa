// Stand-in for com.google.gson.internal.UnsafeAllocator (Gson-internal) and its INSTANCE; only what callers use.
package app.json;

import com.google.gson.internal.UnsafeAllocator;

public class InstanceAllocator {
    public static final InstanceAllocator DEFAULT = new InstanceAllocator();

    public Object allocate(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
