// Stand-in for com.google.gson.internal.reflect.ReflectionHelper (Gson-internal) and a Gson static read with it; only what callers use.
package app.reflect;

import app.support.CommonSupport;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

public class ReflectionSupport {
    public static CommonSupport support;

    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
