/*
 * Exercises the non-screen pieces directly under Robolectric. It checks header name validation,
 * trimming and case-blind removal on a kind 1 TaggedHolder. It checks how profile install result
 * codes are set on a receiver and logged under the "ProfileInstaller" tag. It checks that inset
 * dispatch through CallbackDispatcher reaches a child's behavior.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.BroadcastReceiver;
import android.util.Log;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.callback.CallbackDispatcher;

import app.profile.ProfileResultLogger;
import app.util.compat.TaggedHolder;

import coordinator.InsetsCoordinatorLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The library parts' own logic: TaggedHolder's header list (kind 1), the profile result codes and inset dispatch. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void headerListAddsChecksRemovesAndBuilds() {
        // value holds names and values alternately, which is the order the assertion below
        // expects.
        TaggedHolder headers = new TaggedHolder(1);
        // The value's surrounding spaces and tab are trimmed, so "  json \t" is stored as "json".
        headers.addHeader("Accept", "  json \t");
        headers.appendHeader("X-Id", " 7 ");
        // A non-ASCII value is accepted here, and the name is kept in the case it was given, so
        // "X-Id" and "x-id" are two separate entries.
        headers.addHeaderAnyValue("x-id", "caf\u00e9");
        headers.appendHeader("Host", "a");
        assertEquals(Arrays.asList("Accept", "json", "X-Id", "7", "x-id", "caf\u00e9", "Host", "a"), headers.value);
        try {
            // The space at index 3 of "Bad Name" is rejected, and the message gives its code in
            // hex and its position.
            headers.addHeaderAnyValue("Bad Name", "v");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unexpected char 0x20 at 3 in header name: Bad Name", e.getMessage());
        }
        try {
            headers.addHeaderAnyValue("", "v");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("name is empty", e.getMessage());
        }
        // Both adjacent pairs go, whatever their case.
        headers.removeHeader("X-ID");
        // buildHeaders exposes the same alternating layout as a String array.
        assertArrayEquals(new String[]{"Accept", "json", "Host", "a"}, headers.buildHeaders().namesAndValues);
    }

    @Test
    public void profileResultsAreLoggedAndSetOnTheReceiver() {
        // The log is cleared so the assertion below sees only this test's entries.
        ShadowLog.clear();
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // The receiver is given a pending result so that its result code can be set and then read
        // back below.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        TaggedHolder holder = new TaggedHolder(0, receiver);
        IOException error = new IOException("disk");
        holder.onProfileResult(1, null);
        assertEquals(1, receiver.getResultCode());
        // A code that comes with an exception is logged at error level, and its throwable is kept.
        holder.onProfileResult(7, error);
        assertEquals(7, receiver.getResultCode());
        // Code 9 has no name and logs an empty debug message, which becomes the third expected
        // entry.
        holder.onProfileResult(9, null);
        holder.onProfileCompressed();
        ProfileResultLogger logger = new ProfileResultLogger();
        logger.onProfileResult(11, null);
        // This is the sixth log entry overall, index 5, which the final check inspects for the
        // same exception object.
        logger.onProfileResult(6, error);
        logger.onProfileResult(12, null);

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ProfileInstaller")) {
            logged.add(item.type + " " + item.msg);
        }
        assertEquals(Arrays.asList(
                Log.DEBUG + " RESULT_INSTALL_SUCCESS",
                Log.ERROR + " RESULT_IO_EXCEPTION",
                Log.DEBUG + " ",
                Log.DEBUG + " DIAGNOSTIC_PROFILE_IS_COMPRESSED",
                Log.DEBUG + " RESULT_DELETE_SKIP_FILE_SUCCESS",
                Log.ERROR + " RESULT_BASELINE_PROFILE_NOT_FOUND",
                Log.DEBUG + " "), logged);
        // assertSame proves the logger passes on the exception object itself rather than only its
        // text.
        assertSame(error, ShadowLog.getLogsForTag("ProfileInstaller").get(5).throwable);
    }

    @Test
    public void insetsReachTheBehaviorOfAChildThatFitsSystemWindows() {
        InsetsCoordinatorLayout layout = new InsetsCoordinatorLayout(RuntimeEnvironment.getApplication());
        List<Integer> seen = new ArrayList<>();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
                seen.add(insets.getSystemWindowInsetTop());
                return WindowInsetsCompat.CONSUMED;
            }
        });
        View child = new View(layout.getContext());
        // fitsSystemWindows is set because dispatch is expected to reach the behavior only for
        // children that fit system windows.
        child.setFitsSystemWindows(true);
        layout.addView(child, params);
        // A top system inset of 24 is the only non-zero side, so seen should record exactly 24.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // The behavior returns CONSUMED, and the dispatcher's result must report consumed as well.
        assertTrue(new CallbackDispatcher(0, layout).onApplyWindowInsets(layout, new viewsupport.WindowInsetsState(insets)).impl.isConsumed());
        // The behavior ran exactly once and saw the top inset unchanged.
        assertEquals(Arrays.asList(24), seen);
    }
}
