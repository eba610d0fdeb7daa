/*
 * Three constructors fill three separate field sets and leave the rest null. inflate fills the web
 * screen's set from activity_web, the (root, icon, label) form fills the option card's set, and
 * the (activity, progressBar, saveButton) form fills the set that the update callback reads. Only
 * an instance from that last form may be passed to enqueue, since onResponse and onFailure read
 * activity, progressBar and saveButton. Both callbacks end a request the same way: they hide the
 * progress bar, enable saving again and show one toast.
 */
package app.util.compat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alberex.app.R;
import com.alberex.app.model.UpdateProfileResponse;
import com.alberex.app.ui.InfoActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Merged class with three roles: the web screen's binding (root, webView, progressBar, from
 * inflate), the game option card's binding (root, icon, label), and the profile update callback
 * (activity, progressBar, saveButton).
 */
public final class ChartWebBinding implements Callback {
    public final View root;
    public final View webView;
    public final View progressBar;
    public final View icon;
    public final View label;
    public final InfoActivity activity;
    public final Button saveButton;

    private ChartWebBinding(View root, View webView, View progressBar, View icon, View label, InfoActivity activity, Button saveButton) {
        this.root = root;
        this.webView = webView;
        this.progressBar = progressBar;
        this.icon = icon;
        this.label = label;
        this.activity = activity;
        this.saveButton = saveButton;
    }

    public ChartWebBinding(View root, ImageView icon, TextView label) {
        this(root, null, null, icon, label, null, null);
    }

    public ChartWebBinding(InfoActivity activity, ProgressBar progressBar, Button saveButton) {
        this(null, null, progressBar, null, null, activity, saveButton);
    }

    /**
     * The layout is inflated with no parent and not attached, so the caller must set root as the
     * content view. Both looked-up views are kept as plain View, so callers cast them to their
     * real types.
     */
    public static ChartWebBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_web, null, false);
        return new ChartWebBinding(root, root.findViewById(R.id.webView), root.findViewById(R.id.progressBar), null, null, null, null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The answer can arrive after the screen has closed, and returning here keeps the callback
        // from touching its views or showing a toast for a dead activity.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        progressBar.setVisibility(View.GONE);
        saveButton.setEnabled(true);
        // body() is null for non-2xx answers or an empty body, and the next line covers both
        // cases.
        UpdateProfileResponse body = (UpdateProfileResponse) response.body();
        String message = body != null ? body.getMessage() : null;
        // A server message always wins. Without one, a 2xx answer shows "Profile updated" and
        // anything else shows "Update failed"; for example, a 500 with no body gives "Update
        // failed".
        if (message == null) message = response.isSuccessful() ? "Profile updated" : "Update failed";
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        progressBar.setVisibility(View.GONE);
        saveButton.setEnabled(true);
        // getLocalizedMessage can be null, for example for an exception built without a message,
        // and then the toast reads "Network error: Try again".
        String message = t.getLocalizedMessage();
        Toast.makeText(activity, "Network error: " + (message == null ? "Try again" : message), Toast.LENGTH_SHORT).show();
    }
}
