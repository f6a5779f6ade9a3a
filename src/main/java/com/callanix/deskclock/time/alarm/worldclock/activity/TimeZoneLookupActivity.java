/*
 * Shows a searchable list of cities for adding a world clock location. onCreate fills
 * searchResults once from TimeZoneLookupService and shows it through a CountriesAdapter. After
 * that, every edit of the search box rebuilds filteredResults from searchResults and swaps in a
 * fresh adapter over it. Picking a row is handled inside CountriesAdapter, which adds the location
 * and finishes this activity. The close button first clears a non-blank query and finishes only
 * when the box is already blank.
 */
package com.callanix.deskclock.time.alarm.worldclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.callanix.deskclock.time.alarm.BaseActivity;
import com.callanix.deskclock.time.alarm.MainActivity;
import com.callanix.deskclock.time.alarm.R;
import com.callanix.deskclock.time.alarm.databinding.ActivityWorldClockTimeBinding;
import com.callanix.deskclock.time.alarm.dialogs.AddLabelDialog;
import com.callanix.deskclock.time.alarm.worldclock.adapter.CountriesAdapter;
import com.callanix.deskclock.time.alarm.worldclock.helper.TimeZoneLookupService;
import com.callanix.deskclock.time.alarm.worldclock.models.WorldClockModel;

import java.util.ArrayList;

public class TimeZoneLookupActivity extends BaseActivity {
    ActivityWorldClockTimeBinding binding;
    private CountriesAdapter searchAdapter;
    private ArrayList<WorldClockModel> searchResults;
    private TimeZoneLookupService lookup;
    /**
     * Set from the launching intent; it changes what the system back action does.
     */
    private boolean isFromCDO = false;
    private ArrayList<WorldClockModel> filteredResults = null;


    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorldClockTimeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        isFromCDO = getIntent().getBooleanExtra("isFromCDO", false);

        binding.mImgBack.setOnClickListener(v -> {
            onBack();
        });
        binding.mImgClose.setOnClickListener(v -> {
            onClose();
        });
        lookup = TimeZoneLookupService.getInstance(this);
        searchResults = new ArrayList<WorldClockModel>();
        filteredResults = new ArrayList<WorldClockModel>();
        // Must run before the adapter below is built, since the adapter is created over
        // searchResults and the filter searches it.
        lookupTimeZone("");

        searchAdapter = new CountriesAdapter(this, R.layout.search_result_item, searchResults,
                R.layout.search_result_item);
        binding.mListView.setAdapter(searchAdapter);
        // The empty view starts hidden; only showIfEmpty, called from filterList, turns it on.
        binding.mLlEmpty.setVisibility(View.GONE);
        searching();
        binding.mListView.setTextFilterEnabled(true);
        // Left empty because each row sets its own click listener in CountriesAdapter.
        binding.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        binding.mListView.setOnTouchListener((v, event) -> {
            hideKeyboard(this);
            // Returning false leaves the touch to the list, so scrolling and row clicks still work
            // after the keyboard hides.
            return false;
        });
    }

    private void searching() {
        binding.mEtSearch.setFilters(new InputFilter[]{new AddLabelDialog.NoLeadingSpaceInputFilter()});
        binding.mEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the setText from onClose. Clearing the box
                // therefore refilters against the empty string, which every city name contains.
                filterList(editable.toString());
            }
        });
    }


    /**
     * Case-insensitive substring match on city name; an empty query matches every entry.
     * filteredResults is reused and refilled on each keystroke.
     */
    private void filterList(String text) {
        text = text.toLowerCase();
        if (filteredResults.size() > 0) {
            filteredResults.clear();
        }
        // Always scans the full searchResults list, not the previous matches, so deleting
        // characters widens the result again; for example, "lon" then "lo" rescans every entry.
        for (WorldClockModel item : searchResults) {
            if (item.cityName.toLowerCase().contains(text)) {
                filteredResults.add(item);
            }
        }
        // A new adapter is set on every change, so with no match the list is empty and the empty
        // view is shown.
        if (filteredResults != null) {
            searchAdapter = new CountriesAdapter(this, R.layout.search_result_item, filteredResults,
                    R.layout.search_result_item);
            binding.mListView.setAdapter(searchAdapter);
        }
        showIfEmpty();

    }


    private void lookupTimeZone(String cityName) {
        final ArrayList<WorldClockModel> results = lookup.getTimeZoneForCity(cityName);

        // A null lookup leaves searchResults empty, so the list and every filter result stay
        // empty.
        if (results == null) {
            return;
        }

        searchResults.addAll(results);
    }

    void onBack() {
        finish();
    }

    void onClose() {
        // A query of only spaces counts as blank here and finishes the activity.
        if (binding.mEtSearch.getText().toString().trim().equalsIgnoreCase("")) {
            finish();
        } else {
            binding.mEtSearch.setText("");
        }
    }

    /**
     * Shows the empty view when the latest filter produced no matches.
     */
    private void showIfEmpty() {
        if (filteredResults != null && filteredResults.size() > 0) {
            binding.mLlEmpty.setVisibility(View.GONE);
        } else {
            binding.mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void requestFocus() {
        if (binding.mEtSearch.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // With the flag set, back launches MainActivity instead of the default back handling, and
        // this call does not finish this activity.
        if (isFromCDO) {
            startActivity(new Intent(this, MainActivity.class));
        } else super.onBackPressed();
    }
}
