/*
 * Shows and hides a search bar over other content and keeps past queries as suggestions. The open
 * flag guards openSearch and closeSearch so each acts once per change, and each change is reported
 * to the SearchViewListener. Every edit of the box refilters the history into the list adapter,
 * refreshes the clear and voice buttons, and reaches the OnQueryTextListener when one is set.
 * Submitting, from the keyboard or a suggestion click, goes through submitQuery. The history lives
 * in memory, is written whole to shared preferences after each addition, and is read back on
 * construction and in activityResumed.
 */
package com.brilebex.brilebex.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.brilebex.databinding.SearchViewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A search bar laid over the screen's toolbar (layout search_view). It is hidden until openSearch;
 * typing filters the saved suggestions shown below the bar, the keyboard's search action submits
 * the query to the OnQueryTextListener, and back, the dimmed area or a submit the listener leaves
 * unhandled close it again. Suggestions are kept in shared preferences, so every screen with a
 * search view offers the queries made on any of them.
 */
public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        /** Return true when the query was handled; false lets the search view close itself. */
        boolean onQueryTextSubmit(String query);

        /**
         * Called after every change of the box's text, including the clearing done by openSearch,
         * closeSearch and the clear button; its return value is ignored.
         */
        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewOpened();

        void onSearchViewClosed();
    }

    public interface OnVoiceClickedListener {
        void onVoiceClicked();
    }

    public interface OnClearTextClickListener {
        void onClearClick();
    }

    /**
     * Every instance reads and writes the same file and key, so all search views in the app share
     * one history.
     */
    private static final String PREFS_NAME = "material_search_view";
    private static final String KEY_SUGGESTIONS = "suggestions";

    private final SearchViewBinding binding;
    /**
     * The full history in saved order, with the newest first after addSuggestion; the adapter
     * holds only the entries that match the current text.
     */
    private final ArrayList<String> history = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    /**
     * True between openSearch and closeSearch; it makes a repeated call of either one do nothing.
     */
    private boolean open;

    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private OnVoiceClickedListener voiceClickedListener;
    private OnClearTextClickListener clearClickListener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        binding.suggestionList.setAdapter(adapter);
        binding.suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is read from the adapter before setQuery changes the text, because
                // that change refilters and clears the adapter.
                setQuery(getSuggestionAtPosition(position), true);
            }
        });

        binding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action submits, not only search, and returning true marks the action as
        // handled.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            submitQuery();
            return true;
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Filtering comes before the listener call, so the listener sees the list already
                // narrowed to the new text.
                filterSuggestions(text);
                updateButtons();
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.actionBack.setOnClickListener(v -> closeSearch());
        binding.transparentView.setOnClickListener(v -> closeSearch());
        binding.actionClear.setOnClickListener(v -> {
            // Emptying the text goes through the text watcher, which refilters and hides the clear
            // button before the clear listener is told.
            binding.etSearch.setText("");
            if (clearClickListener != null) {
                clearClickListener.onClearClick();
            }
        });
        binding.actionVoice.setOnClickListener(v -> {
            if (voiceClickedListener != null) {
                voiceClickedListener.onVoiceClicked();
            }
        });

        // The view starts hidden with the history already loaded, so openSearch only has to show
        // it.
        loadHistory();
        updateButtons();
        setVisibility(GONE);
    }

    public void openSearch() {
        if (open) {
            return;
        }
        // Each opening starts from an empty box that shows the whole history.
        binding.etSearch.setText("");
        setVisibility(VISIBLE);
        open = true;
        filterSuggestions("");
        binding.etSearch.requestFocus();
        // The box is focused first because the keyboard is shown for a focused view; with no input
        // service the keyboard is simply not requested.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT);
        }
        if (searchViewListener != null) {
            searchViewListener.onSearchViewOpened();
        }
    }

    public void closeSearch() {
        if (!open) {
            return;
        }
        // open is cleared first, so a closeSearch reached again through the listeners below
        // returns at once.
        open = false;
        binding.etSearch.setText("");
        binding.etSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        }
        setVisibility(GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Re-reads the saved suggestions, which another screen may have added to since this one was
     * last in front.
     */
    public void activityResumed() {
        loadHistory();
        // Refilters against the text still in the box, so a half-typed query keeps its narrowed
        // list.
        filterSuggestions(getCurrentQuery());
    }

    public String getCurrentQuery() {
        return binding.etSearch.getText().toString();
    }

    /** Puts {@code query} in the search box; with submit true it is also submitted. */
    public void setQuery(String query, boolean submit) {
        binding.etSearch.setText(query);
        // Moves the cursor to the end of the new text.
        binding.etSearch.setSelection(binding.etSearch.length());
        if (submit) {
            submitQuery();
        }
    }

    /** Saves {@code suggestion} as the newest suggestion; blank text is not saved. */
    public void addSuggestion(String suggestion) {
        // Null, empty and all-whitespace text are ignored; isEmpty catches null before trim is
        // called.
        if (TextUtils.isEmpty(suggestion) || suggestion.trim().isEmpty()) {
            return;
        }
        // An exact, case-sensitive repeat moves to the front instead of being added twice: [a, b,
        // c] plus c gives [c, a, b].
        history.remove(suggestion);
        history.add(0, suggestion);
        saveHistory();
        filterSuggestions(getCurrentQuery());
    }

    public void addSuggestions(List<String> suggestions) {
        // Unlike addSuggestion, new entries go to the end and existing ones keep their place;
        // contains also sees entries added earlier in this loop, so a repeat within the list is
        // added once.
        for (String suggestion : suggestions) {
            if (suggestion != null && !suggestion.trim().isEmpty() && !history.contains(suggestion)) {
                history.add(suggestion);
            }
        }
        saveHistory();
        filterSuggestions(getCurrentQuery());
    }

    /** The suggestion shown at {@code position} of the list under the search bar. */
    public String getSuggestionAtPosition(int position) {
        // Positions index the filtered adapter, not the full history, so they match the rows on
        // screen.
        return adapter.getItem(position);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    /** Replaces the default click on a suggestion, which submits it. */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        binding.suggestionList.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        binding.suggestionList.setOnItemLongClickListener(listener);
    }

    /** The voice button shows while the search box is empty and a listener is set. */
    public void setOnVoiceClickedListener(OnVoiceClickedListener listener) {
        // Buttons are refreshed at once so the voice button can appear without waiting for a text
        // change.
        voiceClickedListener = listener;
        updateButtons();
    }

    public void setOnClearClickListener(OnClearTextClickListener listener) {
        clearClickListener = listener;
    }

    private void submitQuery() {
        String query = getCurrentQuery();
        // With no listener, or one returning false, the search closes, which also empties the box;
        // the query is not added to the history here.
        if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query)) {
            closeSearch();
        }
    }

    private void filterSuggestions(String text) {
        // Matching ignores case in the default locale and surrounding spaces: with history [Rumi
        // Love, hope], typing " LOVE " leaves only Rumi Love; an empty filter keeps every entry in
        // history order.
        String filter = text.trim().toLowerCase(Locale.getDefault());
        adapter.clear();
        for (String suggestion : history) {
            if (filter.isEmpty() || suggestion.toLowerCase(Locale.getDefault()).contains(filter)) {
                adapter.add(suggestion);
            }
        }
        adapter.notifyDataSetChanged();
        // The list is hidden when nothing matches.
        binding.suggestionList.setVisibility(adapter.getCount() > 0 ? VISIBLE : GONE);
    }

    private void updateButtons() {
        boolean empty = binding.etSearch.length() == 0;
        binding.actionClear.setVisibility(empty ? GONE : VISIBLE);
        // The voice button shows only for an empty box with a listener set, and the clear button
        // only for a non-empty box, so at most one of them is visible.
        binding.actionVoice.setVisibility(empty && voiceClickedListener != null ? VISIBLE : GONE);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void loadHistory() {
        history.clear();
        String saved = prefs().getString(KEY_SUGGESTIONS, "");
        if (!saved.isEmpty()) {
            // Each newline-separated part becomes one suggestion in saved order; split drops
            // trailing empty parts.
            history.addAll(Arrays.asList(saved.split("\n")));
        }
    }

    private void saveHistory() {
        // The whole list is rewritten as one string; apply updates the in-memory preferences at
        // once and writes to disk in the background.
        prefs().edit().putString(KEY_SUGGESTIONS, TextUtils.join("\n", history)).apply();
    }
}
