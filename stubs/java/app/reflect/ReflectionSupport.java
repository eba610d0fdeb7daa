// Stand-in for com.google.gson.internal.reflect.ReflectionHelper (Gson-internal); only what callers use.
package app.reflect;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

public class ReflectionSupport {
    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
