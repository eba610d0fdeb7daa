package app.profile;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import app.profile.d_2;
import app.profile.g;
import e.A_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * taskId 0 queues task 1 onto a background thread, and 1 runs g.s. Any other id syncs the app
 * locales with the platform.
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
                // Core size 0 with a maximum of 1 gives at most one worker thread. The zero
                // keep-alive lets that thread end as soon as the queue is empty.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleSetupTask(this.context, 1));
                return;
            case 1: {
                d_2 executor = new d_2();
                ProfileResultCallback callback = g.a;
                g.s(this.context, executor, callback, false);
                return;
            }
            default: {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    Context context = this.context;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED. Once the holder service is
                    // enabled, this block is skipped on every later run.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        G.e_2 locales;
                        lookup: {
                            if (sdk >= 33) {
                                // Uses the locale service of the first live delegate that still has a context
                                Iterator iterator = e.o_2.g.iterator();
                                while (true) {
                                    o.g setIterator = (o.g) iterator;
                                    Object systemService;
                                    if (setIterator.hasNext()) {
                                        e.o_2 delegate = (e.o_2) ((WeakReference) setIterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((A_2) delegate).k;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        LocaleList list = e.l_2.a(systemService);
                                        locales = new G.e_2(new G.f_2(list));
                                        break lookup;
                                    }
                                    // Only the first delegate that has a context is tried. A null
                                    // locale service there, or no such delegate at all, falls back
                                    // to G.e_2.b.
                                    break;
                                }
                                locales = G.e_2.b;
                            } else {
                                locales = e.o_2.c;
                                if (locales == null) {
                                    locales = G.e_2.b;
                                }
                            }
                        }
                        // Stored tags are pushed to the platform only when it reports no app
                        // locales, so locales already set there are kept.
                        if (locales.a.a.isEmpty()) {
                            String tags = z.c_2.e(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                e.l_2.b(systemService, e.k_2.a(tags));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP, so recording that the sync ran does not restart
                        // the app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path through this branch, including levels below 33.
                e.o_2.f = true;
                return;
            }
        }
    }
}
