// Stand-in for profileinstaller's direct Executor (library-internal): runs each task on the calling thread; only what callers use.
package app.profile;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
