/*
 * Shows a three-column grid of game types for one market, choosing the list by the "category"
 * extra. onCreate looks up the list and title views, reads the market name, category, open and
 * close times from the intent with empty strings for missing extras, and hands the chosen list to
 * a GuideAdapter together with an OptionClickHandler that carries those values. A missing view
 * ends in a NullPointerException that names it.
 */
package com.alberex.app.ui;

import app.widget.GameStageBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberex.app.R;

import app.callback.GameOption;
import app.callback.GuideAdapter;
import app.callback.OptionClickHandler;

import androidx.appcompat.app.AppCompatActivity;

import app.viewbinding.ViewFinder;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.text.StringsKt;

public final class GameStageActivity extends AppCompatActivity {

    /**
     * Assigned only once both required views have been found.
     */
    public GameStageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; the root is later cast to LinearLayout.
        View view = getLayoutInflater().inflate(2131427359, null, false);
        // missingId holds the ID being looked up at that moment, so the throw at the end names the
        // view that came back null.
        int missingId = 2131231155;
        RecyclerView gameListView = (RecyclerView) ViewFinder.findChildViewById(view, missingId);
        if (gameListView != null) {
            missingId = 2131231280;
            TextView titleText = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (titleText != null) {
                LinearLayout root = (LinearLayout) view;
                // Arguments are positional and must follow the GameStageBinding constructor's
                // order.
                binding = new GameStageBinding(root, gameListView, titleText);
                setContentView(root);


                // Get data from intent
                final String marketName = getIntent().getStringExtra("gamename") != null ? getIntent().getStringExtra("gamename") : "";
                // Each extra is read twice: once for the null check and once for the value; a
                // missing extra becomes "".
                String categoryFrom = getIntent().getStringExtra("category") != null ? getIntent().getStringExtra("category") : "";

                // A blank category, including an empty one from a missing extra, becomes "main",
                // which matches neither named case below and so gets the full default list.
                if (StringsKt.isBlank(categoryFrom)) categoryFrom = "main";

                // The handler receives this final copy, so it sees "main" rather than a blank
                // category.
                final String CATEGORY_FROM = categoryFrom;
                final String OPEN_TIME = getIntent().getStringExtra("opentime") != null ? getIntent().getStringExtra("opentime") : "";
                // The title is the market name followed by " — Select Game Type", so "Milan" shows
                // as "Milan — Select Game Type".
                final String CLOSE_TIME = getIntent().getStringExtra("closetime") != null ? getIntent().getStringExtra("closetime") : "";

                // Set title text
                ((TextView) binding.titleText).setText(marketName.concat(" \u2014 Select Game Type"));

                // Prepare game list based on category
                List<GameOption> gameList;
                // String switch compares with equals, so matching is exact and case-sensitive:
                // "starline" falls to the default list. categoryFrom can never be null here thanks
                // to the defaulting above, so the switch cannot throw on it.
                switch (categoryFrom) {
                    case "Starline":
                        // Starline markets get four options; each option pairs an icon, a display
                        // label and an upper-case code.
                        gameList = CollectionsKt.listOf(new GameOption[]{
                                new GameOption(R.drawable.single_icon, "Single Digit", "SINGLE_DIGIT"),
                                new GameOption(R.drawable.single_patti_icon, "Single Panna", "SINGLE_PANNA"),
                                new GameOption(R.drawable.double_patti_icon, "Double Panna", "DOUBLE_PANNA"),
                                new GameOption(R.drawable.triple_triple_icon, "Triple Panna", "TRIPLE_PANNA")
                        });
                        break;
                    // Galidisswar markets get three options, two of which share the single-digit
                    // icon.
                    case "Galidisswar":
                        gameList = CollectionsKt.listOf(new GameOption[]{
                                new GameOption(R.drawable.single_icon, "Left Digit", "LEFT_DIGIT"),
                                new GameOption(R.drawable.single_icon, "Right Digit", "RIGHT_DIGIT"),
                                new GameOption(R.drawable.jodi_icon, "Jodi Digit", "JODI_DIGIT")
                        });
                        break;
                    // Every other category, including "main", gets the full list of twenty-three
                    // options in this display order.
                    default:
                        gameList = CollectionsKt.listOf(new GameOption[]{
                                new GameOption(R.drawable.single_icon, "Single Digit", "SINGLE_DIGIT"),
                                new GameOption(R.drawable.single_icon, "Single Digit Bulk", "SINGLE_DIGIT_BULK"),
                                new GameOption(R.drawable.jodi_icon, "Jodi Digit", "JODI_DIGIT"),
                                new GameOption(R.drawable.jodi_icon, "Jodi Digit Bulk", "JODI_BULK"),
                                new GameOption(R.drawable.single_patti_icon, "Single Panna", "SINGLE_PANNA"),
                                new GameOption(R.drawable.single_patti_icon, "Single Panna Bulk", "SINGLE_PANNA_BULK"),
                                new GameOption(R.drawable.double_patti_icon, "Double Panna", "DOUBLE_PANNA"),
                                new GameOption(R.drawable.double_patti_icon, "Double Panna Bulk", "DOUBLE_PANNA_BULK"),
                                new GameOption(R.drawable.triple_triple_icon, "Triple Panna", "TRIPLE_PANNA"),
                                new GameOption(R.drawable.dp_motor_icon, "DP Moter", "DP_MOTOR"),
                                new GameOption(R.drawable.half_sangam_icon, "Half Sangam", "HALF_SANGAM"),
                                new GameOption(R.drawable.full_sangam_icon, "Full Sangam", "FULL_SANGAM"),
                                new GameOption(R.drawable.sp_motar_icon, "SP Moter", "SP_MOTOR"),
                                new GameOption(R.drawable.sp_panna_icon, "SP DP TP", "SP_DP_TP"),
                                new GameOption(R.drawable.jodi_icon, "Two Digit Pana", "TWO_DIGIT_PANNA"),
                                new GameOption(R.drawable.sp_common_icon, "SP Common", "SP_COMMON"),
                                new GameOption(R.drawable.odd_even_icon, "Odd Even", "ODD_EVEN"),
                                new GameOption(R.drawable.dp_common_icon, "DP Common", "DP_COMMON"),
                                new GameOption(R.drawable.red_jodi_icon, "Red jodi", "RED_JODI"),
                                new GameOption(R.drawable.digit_based_jodi_icon, "Digit Base Jodi", "DIGIT_BASED_JODI"),
                                new GameOption(R.drawable.jodi_family_icon, "Jodi Family", "FAMILY_JODI"),
                                new GameOption(R.drawable.pana_family_icon, "Pana Family", "PANA_FAMILY"),
                                new GameOption(R.drawable.cycle_jodi_icon, "Cycle Jodi", "CYCLE_JODI")
                        });
                }

                // Setup RecyclerView
                ((RecyclerView) binding.gameList).setLayoutManager(new GridLayoutManager(this, 3));
                ((RecyclerView) binding.gameList).setAdapter(new GuideAdapter(gameList, new OptionClickHandler(this, marketName, CATEGORY_FROM, OPEN_TIME, CLOSE_TIME)));
                // Returning here is the only way past the throw below.
                return;
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
