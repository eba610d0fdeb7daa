/*
 * The two constructors fill separate fields. The layout form sets root, gameList and titleText and
 * leaves editText null, and the EditText form does the reverse. Code must read only the fields of
 * the form it built, because the others are always null.
 */
package app.widget;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Merged class: the game types screen's binding (root, gameList, titleText), and the emoji edit
 * text helper that TaggedHolder builds around an EditText.
 */
public final class GameStageBinding {
    public final LinearLayout root;
    public final RecyclerView gameList;
    public final TextView titleText;
    public final EditText editText;

    public GameStageBinding(LinearLayout root, RecyclerView gameList, TextView titleText) {
        this.root = root;
        this.gameList = gameList;
        this.titleText = titleText;
        this.editText = null;
    }

    public GameStageBinding(EditText editText) {
        this.root = null;
        this.gameList = null;
        this.titleText = null;
        this.editText = editText;
    }
}
