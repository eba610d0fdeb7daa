// Stand-in for okhttp3.internal.connection.RealConnectionPool (OkHttp-internal); only what callers use.
package app.connection;

import app.concurrent.TaskScheduler;

import java.util.concurrent.TimeUnit;

public class ConnectionStore {
    /**
     * Ignores its arguments and schedules no cleanup, unlike OkHttp's pool, which evicts idle
     * connections through its task runner.
     */
    public ConnectionStore(TaskScheduler taskRunner, TimeUnit timeUnit) {
    }
}
