/*
 * Wraps one object in value, with kind choosing the role it plays, so that one class can implement
 * many callback and compat interfaces. The roles include an HTTP header list, SharedPreferences
 * getters, content-info builders and payloads, window-insets and navigation handlers, Retrofit
 * callbacks for the history screen, Gson object constructors and executors. Each method casts
 * value to the type it expects without checking kind. Calling a method on a holder built for
 * another kind therefore throws ClassCastException, or NullPointerException when value is null.
 * The int-only and Context constructors switch on kind to decide what value holds, while the other
 * constructors set a fixed kind.
 */
package app.util.compat;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.EmojiCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.HistoryAdapter;
import app.callback.MainScreenCallbacks;
import kotlin.collections.CollectionsKt;
import app.concurrent.TaskScheduler;
import app.connection.ConnectionStore;
import app.content.ContentInfoBuilders;
import app.databinding.BidBinding;
import app.design.InsetsFrameLayout;
import app.design.NavigationMenuController;
import app.emoji.EmojiTextHelper;
import app.emoji.InitializerThreadFactory;
import app.fragment.BackStackAction;
import app.fragment.FragmentHost;
import androidx.core.graphics.Insets;
import app.inputmethod.ContentUriInfoApi25;
import app.internal.Formats;
import app.internal.NamedThreadFactory;
import app.json.InstanceAllocator;
import com.google.gson.internal.ObjectConstructor;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;
import app.nav.ViewRunnable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import app.network.BackgroundTask;
import retrofit2.Converter;
import app.profile.ProfileResultCallback;
import app.reflect.ReflectionSupport;
import app.support.CommonSupport;
import app.support.Requirements;
import kotlin.text.StringsKt;
import app.view.ContentBuilder;
import app.view.ContentPayload;
import app.view.ContentSource;
import app.view.InsetsControllerHolder;
import app.view.InsetsImpl;
import app.view.InsetsListener;
import app.view.ViewInsetsDispatcher;
import app.view.WindowInsetsData;
import app.widget.GameStageBinding;

import com.google.android.material.navigation.NavigationView;
import com.alberex.app.R;
import com.alberex.app.model.HistoryResponse;
import com.alberex.app.ui.AddPointActivity;
import com.alberex.app.ui.HistoryActivity;
import com.alberex.app.ui.InfoActivity;
import com.alberex.app.ui.MainScreenActivity;
import com.alberex.app.ui.WithdrawActivity;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Multi-purpose holder; {@code kind} selects which role {@code value} plays.
 */
public class TaggedHolder implements InsetsListener, MenuBuilder.Callback, ContentBuilder, ContentSource, Converter, ObjectConstructor, BackStackAction, EmojiCompat.MetadataRepoLoader, AccessibilityViewCommand, ProfileResultCallback, Callback {
    /**
     * Final role selector, read by construct and toString to choose a branch and by the
     * constructors to decide what value holds.
     */
    public final int kind;
    /**
     * Its type depends on kind: for example a flat name/value list for kind 1, SharedPreferences
     * for kind 26 and a ContentInfo for kind 9. It is public and not final, so callers may replace
     * it after construction.
     */
    public Object value;

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 1 starts an empty list sized for ten name/value pairs, kind 2 leaves value null,
        // and kind 6 gets an insertion-ordered set. Every other kind gets a ConnectionStore built
        // with the default scheduler and minutes as its time unit.
        switch (kind) {
            case 1:
                this.value = new ArrayList(20);
                return;
            case 2:
                return;
            case 6:
                this.value = new LinkedHashSet();
                return;
            default:
                TimeUnit unit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(unit, "timeUnit");
                this.value = new ConnectionStore(TaskScheduler.DEFAULT, unit);
                return;
        }
    }

    /**
     * A missing WALLET key yields "0", and a null result becomes an empty string, so callers never
     * receive null. This needs a holder whose value is SharedPreferences, such as kind 26 from the
     * Context constructor.
     */
    public String getWallet() {
        String wallet = ((SharedPreferences) this.value).getString("WALLET", "0");
        return wallet == null ? "" : wallet;
    }

    public void reload() {
        ((FragmentHost) this.value).manager.reload();
    }

    /**
     * Removes every pair whose name matches case-insensitively. Names sit at even indexes with
     * their value at the next odd index, so two removals at the same index drop one whole pair.
     */
    public void removeHeader(String str) {
        for (int i2 = 0; i2 < ((ArrayList) this.value).size(); i2 += 2) {
            if (str.equalsIgnoreCase((String) ((ArrayList) this.value).get(i2))) {
                ((ArrayList) this.value).remove(i2);
                ((ArrayList) this.value).remove(i2);
                // Cancels the loop's += 2 so the pair that shifted into index i2 is tested too.
                // For example, with [A,1,a,2] and str "a", the pair at index 0 is removed, i2 goes
                // to -2 and back to 0, and the former index-2 pair is removed as well, leaving an
                // empty list.
                i2 -= 2;
            }
        }
    }

    public void requestViewFocus() {
        View viewRequestFocus = (View) this.value;
        if (viewRequestFocus == null) {
            return;
        }
        View v;
        // A text editor, or a view in edit mode, takes focus itself. Otherwise the window's
        // currently focused view is used, with the content root as the fallback.
        if (viewRequestFocus.isInEditMode() || viewRequestFocus.onCheckIsTextEditor()) {
            viewRequestFocus.requestFocus();
            v = viewRequestFocus;
        } else {
            v = viewRequestFocus.getRootView().findFocus();
        }
        if (v == null) {
            v = viewRequestFocus.getRootView().findViewById(android.R.id.content);
        }
        // Nothing is posted unless a target exists and its window has focus. The runnable is
        // queued on that view, so it runs later on the UI thread rather than inside this call.
        if (v == null || !v.hasWindowFocus()) {
            return;
        }
        v.post(new ViewRunnable(1, v));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoBuilders.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoBuilders.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) this.value;
        // Forces a NullPointerException here if value is null.
        drawerLayout.getClass();
        // Closes the drawer only when it is open and not locked open, and reports true so the
        // accessibility action counts as performed. A closed drawer, or one locked open, yields
        // false.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    @Override
    public ContentPayload build() {
        // Each call builds a new ContentInfo from the builder's current state.
        return new ContentPayload(new TaggedHolder(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        InsetsFrameLayout frame = (InsetsFrameLayout) this.value;
        // The Rect is created on the first dispatch and then reused, overwritten by each new set
        // of system insets.
        if (frame.insets == null) {
            frame.insets = new Rect();
        }
        frame.insets.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
        NavigationMenuController presenter = frame.presenter;
        presenter.getClass();
        boolean willNotDraw = true;
        int top = insets.getTopInset();
        // Top padding changes only when the top inset changes. It equals the inset when the header
        // has no children and the menu draws behind the status bar, and is 0 otherwise; for
        // example, a top inset of 63 with an empty header behind the bar gives a top padding of
        // 63.
        if (presenter.topInset != top) {
            presenter.topInset = top;
            int paddingTop = (presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar) ? 0 : presenter.topInset;
            View view2 = presenter.menuView;
            view2.setPadding(0, paddingTop, 0, view2.getPaddingBottom());
        }
        View view3 = presenter.menuView;
        // Bottom padding always follows the latest bottom inset and keeps the current top padding.
        view3.setPadding(0, view3.getPaddingTop(), 0, insets.getBottomInset());
        ViewInsetsDispatcher.dispatch(presenter.headerLayout, insets);
        InsetsImpl impl = insets.impl;
        // Drawing stays off unless the system window insets are non-zero and there is a foreground
        // to paint in them. The invalidate that follows redraws with the new setting.
        if (!impl.getSystemWindowInsets().equals(Insets.NONE) && frame.insetForeground != null) {
            willNotDraw = false;
        }
        frame.setWillNotDraw(willNotDraw);
        frame.postInvalidateOnAnimation();
        // Returns the insets with system window insets consumed, so views below this frame do not
        // apply them again.
        return impl.consumeSystemWindowInsets();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        HistoryActivity historyActivity = (HistoryActivity) this.value;
        // Skips every view update once the activity is finishing or destroyed, because the
        // callback can arrive after the screen is gone.
        if (historyActivity.isFinishing() || historyActivity.isDestroyed()) {
            return;
        }
        HistoryBinding historyBinding = historyActivity.binding;
        // An unset binding raises Kotlin's uninitialized-property exception, so the throw null
        // after it is never reached.
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        historyBinding.progressBar.setVisibility(View.GONE);
        HistoryBinding historyBinding2 = historyActivity.binding;
        if (historyBinding2 != null) {
            historyBinding2.emptyView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On failure the spinner is hidden, the empty view is shown and a short toast appears; no
        // retry is made.
        Toast.makeText(historyActivity, "Network error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        HistoryActivity historyActivity = (HistoryActivity) this.value;
        if (historyActivity.isFinishing() || historyActivity.isDestroyed()) {
            return;
        }
        HistoryBinding historyBinding = historyActivity.binding;
        List historyDataList = null;
        if (historyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        historyBinding.progressBar.setVisibility(View.GONE);
        // A missing body or a null data list is treated as an empty list. Responses without a
        // parsed body, such as non-2xx replies, therefore also end in the empty view.
        Object obj = response.body();
        HistoryResponse historyResponse = (HistoryResponse) obj;

        if (historyResponse != null) {
            historyDataList = historyResponse.getData();
        }
        if (historyDataList == null) {
            historyDataList = CollectionsKt.emptyList();
        }
        if (historyDataList.isEmpty()) {
            HistoryBinding historyBinding2 = historyActivity.binding;
            if (historyBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            historyBinding2.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        HistoryBinding historyBinding3 = historyActivity.binding;
        // Non-empty data installs a new adapter on each response, replacing any earlier one.
        if (historyBinding3 != null) {
            ((RecyclerView) historyBinding3.list).setAdapter(new HistoryAdapter(historyDataList));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onProfileResult(int resultCode, Serializable data) {
        String stringRep;
        // Maps codes 1 to 8, 10 and 11 to names; code 9 and any unknown code log an empty message.
        switch (resultCode) {
            case 1:
                stringRep = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                stringRep = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                stringRep = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                stringRep = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                stringRep = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                stringRep = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                stringRep = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                stringRep = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                stringRep = "";
                break;
            case 10:
                stringRep = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                stringRep = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level with data cast to Throwable, so data must be a
        // Throwable or null for them; all other codes log at debug level. In every case the
        // receiver's result code is then set to resultCode.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", stringRep, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", stringRep);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(resultCode);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        boolean handled;
        // Returns true whenever a listener is set and ignores the listener's own return value. The
        // listener must be a MainScreenCallbacks, or the cast fails.
        OnNavigationItemSelectedListener onNavigationItemSelectedListener = ((InsetsFrameLayout) this.value).listener;
        if (onNavigationItemSelectedListener != null) {
            MainScreenCallbacks mainScreenCallbacks = (MainScreenCallbacks) onNavigationItemSelectedListener;
            mainScreenCallbacks.onNavigationItemSelected(item);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        InitializerThreadFactory emojiCompatInitializerThreadFactory = new InitializerThreadFactory("EmojiCompatInitializer");
        // Zero core threads, at most one worker and a 15-second idle limit mean loading runs on a
        // single background thread that exits when idle. The unbounded deque queues extra tasks
        // instead of rejecting them.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), emojiCompatInitializerThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new BackgroundTask(this, callback, threadPoolExecutor, 2));
    }

    @Override
    public Object construct() {
        // Kind 16 holds a Class and allocates an instance without running any constructor; every
        // other kind must hold a no-argument Constructor.
        switch (this.kind) {
            case 16: {
                Class<?> type = (Class) this.value;
                try {
                    return InstanceAllocator.DEFAULT.allocate(type);
                } catch (Exception e5) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e5);
                }
            }
            default: {
                Constructor<?> constructor = (Constructor) this.value;
                try {
                    // A null argument array is accepted for a constructor with no parameters. The
                    // InvocationTargetException is unwrapped so the constructor's own exception
                    // becomes the cause.
                    return constructor.newInstance(null);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e4) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e4.getCause());
                } catch (IllegalAccessException e3) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
            }
        }
    }

    @Override
    public void popBackStack() {
        ((BackStackAction) this.value).popBackStack();
    }

    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody payload = (ResponseBody) obj;
        // Delegates parsing to the wrapped converter and wraps the result, so a null result
        // becomes an empty Optional rather than null.
        return Optional.ofNullable(((Converter) this.value).convert(payload));
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoBuilders.setFlags((ContentInfo.Builder) this.value, flags);
    }

    public TaggedHolder(ClipData clipData, int source) {
        this.kind = 8;
        // Kind 8 holds a ContentInfo.Builder. build wraps its result in a kind 9 holder.
        this.value = ContentInfoBuilders.create(clipData, source);
    }

    /**
     * Stores obj unchanged under the given kind; the View constructor uses it to make its kind 10
     * holder.
     */
    public TaggedHolder(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 9, a ContentInfo wrapper, gets a descriptive string; every other kind uses
            // Object's default.
            case 9:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Checks the name and value before appending. appendHeader does no checking itself, so calling
     * it directly skips these checks.
     */
    public void addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        CommonSupport.checkHeaderName(name);
        CommonSupport.checkHeaderValue(value, name);
        appendHeader(name, value);
    }

    public void appendHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList namesAndValues = (ArrayList) this.value;
        namesAndValues.add(name);
        // Only the value is trimmed. For example, name "Accept" with value "  text/html " stores
        // "Accept" and "text/html".
        namesAndValues.add(StringsKt.trim(value).toString());
    }

    /** Validates only the header name; the value is accepted as given. */
    public void addHeaderAnyValue(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Rejects an empty name, then any character below '!' or from DEL upward, so only visible
        // ASCII 0x21 to 0x7E passes. For example, "X Y" fails at index 1 on the space.
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            if ('!' > charAt || charAt >= '\u007f') {
                String message = Formats.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, i, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
        appendHeader(name, value);
    }

    public HeaderSet buildHeaders() {
        // Copies the flat name/value list into a new array, so later changes to this holder do not
        // reach the built set.
        return new HeaderSet((String[]) ((ArrayList) this.value).toArray(new String[0]));
    }

    public String getToken() {
        String token = ((SharedPreferences) this.value).getString("TOKEN", "");
        // A null stored value is normalized to an empty string, the same as a missing key.
        return token != null ? token : "";
    }

    public String getUsername() {
        String username = ((SharedPreferences) this.value).getString("USERNAME", "");
        return username != null ? username : "";
    }

    public TaggedHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 13;
        // API 25 and later use the API-25 variant, and older versions use a plain holder of the
        // same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new ContentUriInfoApi25(uri, clipDescription, uri2);
        } else {
            this.value = new ContentUriInfo(uri, clipDescription, uri2);
        }
    }

    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        // Kind 26 opens the named preferences file in private mode through the application
        // context. Every other kind keeps the application context itself, so this holder never
        // keeps a reference to the passed context.
        switch (kind) {
            case 26:
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("sethji_mtk_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                this.value = sharedPreferences;
                break;
            default:
                this.value = context.getApplicationContext();
                break;
        }
    }

    public TaggedHolder(NamedThreadFactory threadFactory) {
        this.kind = 5;
        // No core threads, an unlimited maximum and a hand-off queue: each task goes straight to
        // an idle thread or a new one, and threads idle for 60 seconds exit.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 9;
        // Forces a NullPointerException for a null argument before it is stored.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }

    public TaggedHolder(View view) {
        this.kind = 11;
        TaggedHolder holder;
        // API 30 and later wrap the view in an InsetsControllerHolder; earlier versions fall back
        // to a kind 10 TaggedHolder around the view. In both cases this holder is kind 11.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHolder controllerHolder = new InsetsControllerHolder(10, view);
            holder = controllerHolder;
            controllerHolder.view = view;
        } else {
            holder = new TaggedHolder(10, view);
        }
        this.value = holder;
    }

    public TaggedHolder(WindowInsetsController windowInsetsController) {
        this.kind = 11;
        // Built straight from a controller, so no view is attached to the inner holder.
        InsetsControllerHolder controllerHolder = new InsetsControllerHolder(10, null);
        controllerHolder.controller = windowInsetsController;
        this.value = controllerHolder;
    }

    public TaggedHolder(TextView textView) {
        this.kind = 20;
        // A null text view fails here with this message, before the helper is created.
        Requirements.requireNonNull(textView, "textView cannot be null");
        this.value = new EmojiTextHelper(textView);
    }

    public TaggedHolder(EditText editText) {
        this.kind = 19;
        Requirements.requireNonNull(editText, "editText cannot be null");
        this.value = new GameStageBinding(editText);
    }
}
