// Stand-in for com.google.gson.internal.ObjectConstructor (Gson-internal; construct is named createInstance here); only what callers use.
package app.json;

public interface ObjectFactory {
    Object createInstance();
}
