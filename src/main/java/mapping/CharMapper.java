/*
 * invoke returns String.valueOf of its argument, so a boxed Character '7' maps to "7". kind is
 * stored for the caller, and invoke does not read it.
 */
package mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps each typed digit character to its text; kind 2 serves DP motor, 3 SP motor and SP DP TP. */
public final class CharMapper extends Lambda implements Function1 {
    public final int kind;

    public CharMapper(int kind) {
        // The 1 is the arity that Lambda reports, matching Function1.
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c) {
        return String.valueOf(c);
    }
}
