// Stand-in for retrofit2.Converter as TaggedHolder declares it (convert is named findOptional there); only what callers use.
package app.network;

public interface BodyConverter {
    Object findOptional(Object value);
}
