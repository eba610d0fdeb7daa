/*
 * Validates and submits the profile form on the info screen. On click it reads and trims the name
 * and password fields and shows a toast when both are unusable. Otherwise it shows the progress
 * bar, disables the save button and queues an update-profile request with the stored token and
 * username. The response goes to a ChartWebBinding built from the activity, the progress bar and
 * the button.
 */
package app.callback;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.util.compat.ChartWebBinding;
import app.util.compat.TaggedHolder;

import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.UpdateProfileRequest;
import com.alberex.app.ui.InfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileSaveListener implements View.OnClickListener {
    public final EditText etName;
    public final EditText etPass;
    public final InfoActivity activity;
    public final ProgressBar progressBar;
    public final Button btnSave;
    /**
     * Supplies the token and username sent with the request.
     */
    public final TaggedHolder prefs;

    public ProfileSaveListener(EditText editText, EditText editText2, InfoActivity infoActivity, ProgressBar progressBar, Button button, TaggedHolder prefs) {
        this.etName = editText;
        this.etPass = editText2;
        this.activity = infoActivity;
        this.progressBar = progressBar;
        this.btnSave = button;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(View view) {
        EditText etName = this.etName;
        // All six captured references are checked first, so a null one throws before any field is
        // read.
        Intrinsics.checkNotNullParameter(etName, "$etName");
        EditText etPass = this.etPass;
        Intrinsics.checkNotNullParameter(etPass, "$etPass");
        InfoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProgressBar pb = this.progressBar;
        Intrinsics.checkNotNullParameter(pb, "$pb");
        Button btnSave = this.btnSave;
        Intrinsics.checkNotNullParameter(btnSave, "$btnSave");
        TaggedHolder prefs = this.prefs;
        Intrinsics.checkNotNullParameter(prefs, "$prefs");

        Editable text = etName.getText();
        String str2 = null;
        String obj;
        String str;
        if (text != null && (obj = text.toString()) != null) {
            // Values are trimmed before validation, so surrounding spaces don't count: "  ab  "
            // becomes "ab".
            str = StringsKt.trim(obj).toString();
        } else {
            str = null;
        }
        // A null Editable gives an empty string rather than an error.
        if (str == null) {
            str = "";
        }
        Editable text2 = etPass.getText();
        if (text2 != null) {
            String obj2 = text2.toString();
            if (obj2 != null) {
                str2 = StringsKt.trim(obj2).toString();
            }
        }
        if (str2 == null) {
            str2 = "";
        }
        // A blank name is accepted only together with a password of at least 4 characters
        if (StringsKt.isBlank(str) && str2.length() < 4) {
            Toast.makeText(activity, "Enter name or 4+ char password", Toast.LENGTH_SHORT).show();
        } else {
            // Passing input includes name "abc" with an empty password and a blank name with
            // "abcd". Both trimmed values are sent, even when one is empty.
            pb.setVisibility(View.VISIBLE);
            // Disabling the button before the request is queued stops a second tap from sending a
            // duplicate while it is pending.
            btnSave.setEnabled(false);
            RetrofitClient.INSTANCE.getApi().updateProfile(new UpdateProfileRequest(prefs.getToken(), prefs.getUsername(), "YOUR_APP_ID", str, str2)).enqueue(new ChartWebBinding(activity, pb, btnSave));
        }
    }
}
