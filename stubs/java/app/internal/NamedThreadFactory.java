// Stand-in for the thread factory okhttp3.internal.Util.threadFactory makes (OkHttp-internal); only what callers use.
package app.internal;

import java.util.concurrent.ThreadFactory;

public interface NamedThreadFactory extends ThreadFactory {
}
