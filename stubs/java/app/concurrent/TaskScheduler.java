// Stand-in for okhttp3.internal.concurrent.TaskRunner (OkHttp-internal) and its INSTANCE; only what callers use.
package app.concurrent;

public class TaskScheduler {
    /**
     * Holds no threads, unlike OkHttp's TaskRunner.INSTANCE, which runs its tasks on a thread
     * pool.
     */
    public static final TaskScheduler DEFAULT = new TaskScheduler();
}
