// Stand-in for profileinstaller's direct Executor (library-internal); only what callers use.
package app.profile;

import java.util.concurrent.Executor;

public class d_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
