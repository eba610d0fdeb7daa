/*
 * Routes many unrelated UI and network callbacks through one object that holds only an integer
 * selector and an untyped target. Each interface method casts that target to the concrete type it
 * expects, so a dispatcher must be registered only under interfaces whose target type matches, or
 * the cast throws ClassCastException. Menu methods forward to the owning presenter's or menu
 * view's own listeners, while the hover methods schedule and cancel delayed actions on the popup's
 * handler, keyed by menu. The accessibility command slides a view off screen, and the insets
 * method caches insets and offers them to child behaviors. Retrofit results branch on the
 * selector, drop out if the activity is finishing or destroyed, then update views, preferences and
 * toasts.
 */
package app.callback;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MenuProvider;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.BidBinding;
import app.util.compat.ChartWebBinding;
import app.util.compat.TaggedHolder;

import kotlin.collections.CollectionsKt;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.alberex.app.model.DashboardResponse;
import com.alberex.app.model.DashboardRuleData;
import com.alberex.app.model.WallexoCreateOrderResponse;
import com.alberex.app.model.WallexoWithdrawResponse;
import com.alberex.app.ui.MainScreenActivity;
import com.alberex.app.ui.WallexoPaymentActivity;
import com.alberex.app.ui.WithdrawActivity;

import coordinator.InsetsCoordinatorLayout;

import menu.CascadingPopup;
import menu.ChildMenu;
import menu.DelayedHoverAction;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupLevel;
import menu.PresenterCallback;

import kotlin.jvm.internal.Intrinsics;

import slide.SlideListener;

import kotlin.text.StringsKt;

import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsState;

import widget.ActionPresenter;
import widget.CallbackActionMenuView;
import widget.DirectionalSwipeDismissBehavior;
import widget.ItemHoverListener;
import widget.MenuItemClickListener;
import widget.StateListener;
import widget.ToolbarClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared callback object. {@code target} is the object each callback acts on;
 * for network callbacks {@code kind} picks the screen: 0 main screen,
 * 1 Wallexo payment, anything else withdraw.
 */
public class CallbackDispatcher implements Callback, ItemHoverListener, PresenterCallback, MenuCallback, StateListener, AccessibilityViewCommand, SlideListener, InsetsListener {
    /**
     * Read only by onResponse and onFailure; every other callback ignores it.
     */
    public final int kind;
    /**
     * Untyped so one class can serve many listeners; its required runtime type depends on which
     * callback method is invoked.
     */
    public final Object target;

    /**
     * Stores both values as given; the target's type is checked only by the casts inside each
     * callback.
     */
    public CallbackDispatcher(int kind, Object callbackTarget) {
        this.kind = kind;
        this.target = callbackTarget;
    }

    /**
     * Empty body, so idle notifications have no effect.
     */
    @Override
    public void onIdle(int state) {
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a child menu also closes its root menu, with false passed to close, before the
        // presenter's own callback is told.
        if (menu instanceof ChildMenu) ((ChildMenu) menu).parentMenu.getRootMenu().close(false);
        // The target must be an ActionPresenter here; with no callback set, the close is not
        // forwarded.
        PresenterCallback callback = ((ActionPresenter) target).callback;
        if (callback != null) callback.onCloseMenu(menu, allMenusAreClosing);
    }

    /**
     * Returns false without recording anything for the presenter's own top menu. Otherwise it
     * saves the chosen item's id and leaves the answer to the presenter's callback, or false if
     * there is none.
     */
    @Override
    public boolean onSubMenuSelected(MenuModel subMenu) {
        ActionPresenter owner2 = (ActionPresenter) target;
        boolean handled = false;
        if (subMenu == owner2.menu) {
            return false;
        }
        // The cast assumes every menu other than the top one is a ChildMenu; openSubMenuId keeps
        // the id of the item that opened it.
        owner2.openSubMenuId = ((ChildMenu) subMenu).item.id;
        PresenterCallback callback = owner2.callback;
        return callback != null ? callback.onSubMenuSelected(subMenu) : handled;
    }

    /**
     * The target must be a CallbackActionMenuView; the call is forwarded only when its builder
     * callback is set.
     */
    @Override
    public void onCloseSubMenu(MenuModel menu) {
        MenuCallback menuCallback = ((CallbackActionMenuView) target).mMenuBuilderCallback;
        if (menuCallback != null) menuCallback.onCloseSubMenu(menu);
    }

    /**
     * Empty body, so state changes are ignored.
     */
    @Override
    public void onStateChanged(int newState) {
    }

    /**
     * Empty body, so slide progress is ignored.
     */
    @Override
    public void onSlide(int position, float offset) {
    }

    /**
     * Returns false when the behavior refuses the view. Otherwise it moves the view a full width
     * past one edge and makes it transparent, returning true to report the command as handled.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DirectionalSwipeDismissBehavior behavior = (DirectionalSwipeDismissBehavior) target;
        if (behavior.canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = behavior.swipeDirection;
            // Start to end in RTL or end to start in LTR slides
            // the view left by its width; every other combination slides it right. For example, a
            // 300 px view in LTR swiped end to start moves by -300.
            view.offsetLeftAndRight((direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl)
                    || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !rtl)
                    ? -view.getWidth()
                    : view.getWidth());
            // Zero alpha keeps the view invisible even if layout later moves it back on screen.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /** Posts the hover action for the level after the hovered menu, 200 ms from now. */
    @Override
    public void scheduleDelayed(MenuModel menu, MenuEntry presenter) {
        // Finds the hovered menu's position in levels by reference identity, not equals.
        CascadingPopup owner3 = (CascadingPopup) target;
        // A null token removes every pending callback and message, so only the latest hover can
        // fire.
        owner3.handler.removeCallbacksAndMessages(null);
        ArrayList levels = owner3.levels;
        int size = levels.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((PopupLevel) levels.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        // A menu not found among the levels gets nothing scheduled, but earlier pending actions
        // are already gone.
        if (index == -1) return;
        int nextIndex = index + 1;
        // The last level has no successor, so the action gets null; with three levels, hovering
        // index 2 gives nextIndex 3 and a null level.
        PopupLevel nextLevel = nextIndex < levels.size() ? (PopupLevel) levels.get(nextIndex) : null;
        DelayedHoverAction action = new DelayedHoverAction(this, nextLevel, presenter, menu);
        // The menu is the token, so cancelScheduled can remove just this menu's action; the uptime
        // clock does not advance during deep sleep.
        owner3.handler.postAtTime(action, menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void cancelScheduled(MenuModel menu, MenuEntry presenter) {
        CascadingPopup owner = (CascadingPopup) target;
        // Removes only callbacks posted with this menu as their token; the presenter argument is
        // not consulted.
        owner.handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Offers the item to each menu provider registered on the toolbar, in order, stopping at the
     * first that consumes it. Returns false when no listener is set or no provider consumes the
     * item.
     */
    @Override
    public boolean onItemSelected(MenuModel menu, MenuItem item) {
        CallbackActionMenuView owner4 = (CallbackActionMenuView) target;
        MenuItemClickListener listener = owner4.mOnMenuItemClickListener;
        if (listener != null) {
            // The cast assumes the menu view's click listener is a ToolbarClickListener.
            ToolbarClickListener clickListener = (ToolbarClickListener) listener;
            // A copy-on-write list iterates over a snapshot, so providers added or removed during
            // dispatch do not disturb this loop.
            Iterator it = ((CopyOnWriteArrayList) clickListener.toolbar.mMenuHostHelper.mMenuProviders).iterator();
            while (it.hasNext()) {
                if (((MenuProvider) it.next()).onMenuItemSelected(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The target must be an InsetsCoordinatorLayout; insets equal to the cached ones skip all work
     * and are returned unchanged.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        InsetsCoordinatorLayout owner6 = (InsetsCoordinatorLayout) target;
        if (!Objects.equals(owner6.mLastInsets, windowInsets)) {
            owner6.mLastInsets = windowInsets;
            // The status bar background is drawn only when there is a top inset, so a top inset of
            // 0 turns it off.
            boolean drawBackground = windowInsets.getTopInset() > 0;
            owner6.mDrawStatusBarBackground = drawBackground;
            // Drawing is skipped only when neither the status bar background nor a view background
            // needs painting.
            owner6.setWillNotDraw(!drawBackground && owner6.getBackground() == null);
            InsetsImpl impl = windowInsets.impl;
            // Consumed insets are not offered to any child.
            if (!impl.isConsumed()) {
                int childCount = owner6.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = owner6.getChildAt(index);
                    WeakHashMap weakHashMap = ViewSupport.viewMap;
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                    // Only children that fit system windows and have a behavior are offered the
                    // insets, each receiving what earlier behaviors left.
                    if (childAt.getFitsSystemWindows() && behavior != null) {
                        windowInsets = new WindowInsetsState(behavior.onApplyWindowInsets(owner6, childAt, windowInsets.compat));
                        // Stops once a behavior consumes the insets, so later children see
                        // nothing.
                        if (windowInsets.impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // Layout is requested on every change of insets, whether or not a child consumed them.
            owner6.requestLayout();
        }
        return windowInsets;
    }

    /**
     * Retrofit delivers HTTP error statuses here as well, so each branch checks the raw status
     * itself.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0: {
                // Fails fast with an exception if call is null.
                Intrinsics.checkNotNullParameter(call, "call");
                MainScreenActivity activity = (MainScreenActivity) target;
                // Late responses for a closing activity are dropped, so no views, preferences or
                // toasts are touched.
                if (activity.isFinishing() || activity.isDestroyed()) break;
                BidBinding binding = activity.binding;
                // Reading the binding before it is assigned throws an exception that names the
                // property.
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                DashboardResponse data = (DashboardResponse) response.body();
                // Needs a 2xx raw status and a parsed body; a 404 shows "Server error (404)"
                // instead.
                if (response.raw().isSuccessful() && data != null) {
                    if (data.getStatus()) {
                        String wallet = data.getWallet();
                        // The wallet is stored and shown only when present; null leaves the saved
                        // value as it was.
                        if (wallet != null) {
                            TaggedHolder tagA = activity.prefs;
                            if (tagA == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
                            ((SharedPreferences) tagA.value).edit().putString("WALLET", wallet).apply();
                            BidBinding currentBinding = activity.binding;
                            if (currentBinding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                            currentBinding.walletText.setText(wallet);
                        }
                        List ruleData = data.getData();
                        if (ruleData != null) {
                            // Only the first rule entry is used, and an empty list is treated like
                            // a missing rule.
                            DashboardRuleData rule = (DashboardRuleData) (ruleData.isEmpty() ? null : ruleData.get(0));
                            if (rule != null) {
                                String mb = rule.getMb();
                                if (mb != null) {
                                    // toIntOrNull gives null for text such as "10.5" or "",
                                    // leaving the stored limit unchanged; "250" stores 250.
                                    Number parsed = StringsKt.toIntOrNull(mb);
                                    if (parsed != null) {
                                        int parsedInt = parsed.intValue();
                                        TaggedHolder tagB = activity.prefs;
                                        if (tagB == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
                                        ((SharedPreferences) tagB.value).edit().putInt("MIN_BID", parsedInt).apply();
                                    }
                                }
                                // Parsed separately, so the maximum can update while the minimum
                                // does not, or the reverse.
                                String mab = rule.getMab();
                                if (mab != null) {
                                    Number parsed = StringsKt.toIntOrNull(mab);
                                    if (parsed != null) {
                                        int parsedInt = parsed.intValue();
                                        TaggedHolder tagC = activity.prefs;
                                        if (tagC == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
                                        ((SharedPreferences) tagC.value).edit().putInt("MAX_BID", parsedInt).apply();
                                    }
                                }
                            }
                        }
                        GameListAdapter adapter = activity.adapter;
                        if (adapter == null) { Intrinsics.throwUninitializedPropertyAccessException("adapter"); throw null; }
                        Collection games = data.getGame();
                        // A missing game list counts as empty, so the adapter is cleared instead
                        // of keeping old games.
                        if (games == null) {
                            games = CollectionsKt.emptyList();
                        }
                        adapter.games.clear();
                        if (!games.isEmpty()) {
                            adapter.games.addAll(games);
                        }
                        // A full refresh is signalled because the whole list was replaced.
                        adapter.notifyDataSetChanged();
                    } else {
                        String message = data.getMessage();
                        // A false status with no message falls back to the session text.
                        if (message == null) message = "Session expired";
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Server error (" + response.raw().code() + ")", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: { // WallexoPaymentActivity
                Intrinsics.checkNotNullParameter(call, "call");
                WallexoPaymentActivity activity = (WallexoPaymentActivity) target;
                if (activity.isFinishing() || activity.isDestroyed()) break;
                WallexoCreateOrderResponse body = (WallexoCreateOrderResponse) response.body();
                String url = body != null ? body.getPaymentUrl() : null;
                // The payment page loads only if all five checks pass; a blank URL such as "  "
                // counts as failure.
                boolean ok = response.raw().isSuccessful() && body != null && body.getStatus() && url != null && !StringsKt.isBlank(url);
                if (ok) {
                    ChartWebBinding binding = activity.binding;
                    if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    ((WebView) binding.webView).loadUrl(url);
                } else {
                    ChartWebBinding binding = activity.binding;
                    if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    // The spinner is hidden before the toast so it does not keep showing while the
                    // screen closes.
                    binding.progressBar.setVisibility(View.GONE);
                    String msg = "Could not start Wallexo payment";
                    if (body != null && body.getMessage() != null) msg = body.getMessage();
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    // Any failed or unusable response closes the payment screen after the toast.
                    activity.finish();
                }
                break;
            }
            default: { // WithdrawActivity
                Intrinsics.checkNotNullParameter(call, "call");
                WithdrawActivity activity = (WithdrawActivity) target;
                if (activity.isFinishing() || activity.isDestroyed()) break;
                // Loading is cleared before the body is read, so it ends on every path after the
                // finishing check.
                activity.setLoading(false);
                WallexoWithdrawResponse body = (WallexoWithdrawResponse) response.body();
                // Unlike the main screen, a false status here goes to the same branch as an HTTP
                // error.
                if (response.raw().isSuccessful() && body != null && body.getStatus()) {
                    String walletVal = body.getWallet();
                    if (walletVal != null) {
                        TaggedHolder tagB = activity.prefs;
                        if (tagB == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
                        ((SharedPreferences) tagB.value).edit().putString("WALLET", walletVal).apply();
                    }
                    String msg = body.getMessage();
                    if (msg == null) msg = "Withdrawal request submitted";
                    activity.showMessage(msg);
                    // The screen closes only on success; failures leave it open.
                    activity.finish();
                } else {
                    // A server message, when present, replaces the code text; HTTP 500 with no
                    // message shows "Withdrawal failed (500)".
                    String msg = "Withdrawal failed (" + response.raw().code() + ")";
                    if (body != null && body.getMessage() != null) msg = body.getMessage();
                    activity.showMessage(msg);
                }
                break;
            }
        }
    }

    /**
     * Runs for transport errors and exceptions thrown while making the call, not for HTTP error
     * statuses.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                MainScreenActivity activity = (MainScreenActivity) target;
                // Same guard as in onResponse: a closing activity gets no updates.
                if (activity.isFinishing() || activity.isDestroyed()) break;
                BidBinding binding = activity.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                // A throwable without a localized message is reported as "Offline".
                String msg2 = t.getLocalizedMessage();
                if (msg2 == null) msg2 = "Offline";
                Toast.makeText(activity, "Network error: " + msg2, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: { // WallexoPaymentActivity
                Intrinsics.checkNotNullParameter(call, "call");
                WallexoPaymentActivity activity = (WallexoPaymentActivity) target;
                if (activity.isFinishing() || activity.isDestroyed()) break;
                ChartWebBinding binding = activity.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                binding.progressBar.setVisibility(View.GONE);
                String msg = t.getLocalizedMessage();
                if (msg == null) msg = "Try again";
                Toast.makeText(activity, "Network error: " + msg, Toast.LENGTH_SHORT).show();
                // As with an unusable response, a network failure closes the payment screen.
                activity.finish();
                break;
            }
            default: { // WithdrawActivity
                Intrinsics.checkNotNullParameter(call, "call");
                WithdrawActivity activity = (WithdrawActivity) target;
                if (activity.isFinishing() || activity.isDestroyed()) break;
                // The withdraw screen stays open here; only loading is cleared and the message
                // shown.
                activity.setLoading(false);
                String msg = t.getLocalizedMessage();
                if (msg == null) msg = "Try again";
                activity.showMessage("Network error: " + msg);
                break;
            }
        }
    }
}
