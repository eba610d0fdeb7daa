// Stand-in for the named thread factory of androidx.emoji2's ConcurrencyHelpers (library-internal); only what callers use.
package app.emoji;

import java.util.concurrent.ThreadFactory;

public class InitializerThreadFactory implements ThreadFactory {
    public final String name;

    public InitializerThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
