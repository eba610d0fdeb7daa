/*
 * Runs one of three start-up jobs chosen by a task id. For id 0, the task hands id 1 to a
 * one-thread executor, so the profile write runs off the caller's thread. Id 1 writes the profile
 * through ProfileInstaller, with a direct executor and the empty diagnostics callback. On API 33
 * and above, any other id copies stored app locales into the platform locale manager when the
 * platform list is empty, then enables a metadata service component so later runs skip the copy.
 * On every API level it finally sets the framework-sync flag.
 */
package app.profile;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import app.appcompat.AppLocalesStorageHelper;
import app.appcompat.CompatDelegate;
import app.appcompat.CompatDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * taskId 0 queues task 1 onto a background thread, and 1 writes the profile. Any other id syncs
 * the app locales with the platform.
 */
public final class LocaleSetupTask implements Runnable {
    public final Context context;
    public final int taskId;

    public LocaleSetupTask(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Core size 0, max 1 and keep-alive 0 let the single worker thread end once the
                // queue is empty, and the executor is not kept anywhere.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleSetupTask(this.context, 1));
                return;
            case 1: {
                DirectExecutor executor = new DirectExecutor();
                ProfileResultCallback callback = ProfileInstaller.EMPTY_DIAGNOSTICS;
                ProfileInstaller.writeProfile(this.context, executor, callback, false);
                return;
            }
            default: {
                // The level is read once. API 33 is the level at which the platform LocaleManager
                // with per-app locales is available.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    Context context = this.context;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is the enabled state: after the step below has enabled the
                    // component, later runs skip the whole locale copy.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat locales;
                        lookup: {
                            if (sdk >= 33) {
                                // Uses the locale service of the first live delegate that still has a context
                                Iterator iterator = CompatDelegate.sActivityDelegates.iterator();
                                while (true) {
                                    Object systemService;
                                    if (iterator.hasNext()) {
                                        CompatDelegate delegate = (CompatDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((CompatDelegateImpl) delegate).mContext;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        LocaleList list = ((LocaleManager) systemService).getApplicationLocales();
                                        locales = LocaleListCompat.wrap(list);
                                        break lookup;
                                    }
                                    // Only the first delegate that has a context is tried. A null
                                    // locale service there, or no such delegate at all, falls back
                                    // to the empty list.
                                    break;
                                }
                                locales = LocaleListCompat.getEmptyLocaleList();
                            } else {
                                locales = CompatDelegate.sRequestedAppLocales;
                                if (locales == null) {
                                    locales = LocaleListCompat.getEmptyLocaleList();
                                }
                            }
                        }
                        // Stored locales are copied only when the platform reports none, so a
                        // per-app locale already set at the system level is not overwritten.
                        if (locales.isEmpty()) {
                            // The stored value is a language tag string that
                            // LocaleList.forLanguageTags parses, for example "fr,en-US" into two
                            // locales.
                            String tags = AppLocalesStorageHelper.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(tags));
                            }
                        }
                        // Flags 1 and 1 mean the enabled state and DONT_KILL_APP, so the change
                        // does not restart the app; this runs even when no copy was needed.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through this branch, including below API 33 and when the
                // component was already enabled, so the sync check is recorded as done.
                CompatDelegate.sIsFrameworkSyncChecked = true;
                return;
            }
        }
    }
}
