// Stand-in for the load Runnable of androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (library-internal); only what callers use.
package app.network;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.ThreadPoolExecutor;

public class BackgroundTask implements Runnable {
    public BackgroundTask(EmojiCompat.MetadataRepoLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
    }

    /**
     * run does nothing, whereas emoji2's loader starts the metadata load and reports the result to
     * the callback.
     */
    @Override
    public void run() {
    }
}
