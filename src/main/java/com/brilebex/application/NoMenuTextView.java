/*
 * Text view whose selection mode shows an app menu instead of the system's text actions. Every
 * constructor runs init, which installs the selection callback and turns off long-click. Each
 * touch-down uses reflection to switch off the framework editor's insertion controller before
 * normal touch handling runs. The callback inflates R.menu.menu_bookmark, strips a list of
 * framework item IDs and reports only the bookmark item as handled.
 */
package com.brilebex.application;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilebex.R;

import java.lang.reflect.Field;

public class NoMenuTextView extends AppCompatTextView {
    /**
     * Called from all three constructors, so views built in code and views inflated from XML
     * behave alike.
     */
    private void init() {
        setCustomSelectionActionModeCallback(new BlockedActionModeCallback());
        setLongClickable(false);
    }

    public NoMenuTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    public NoMenuTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public NoMenuTextView(Context context) {
        super(context);
        init();
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN; the editor is changed at each gesture start, before
        // super handles the touch.
        if (motionEvent.getAction() == 0) {
            setInsertionDisabled();
        }
        return super.onTouchEvent(motionEvent);
    }

    // Turns off the framework editor's insertion handle via reflection; failures are ignored.
    private void setInsertionDisabled() {
        try {
            // If mEditor is null or either field is missing on this platform, the exception is
            // swallowed and touch handling goes on unchanged.
            Field declaredField = TextView.class.getDeclaredField("mEditor");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(this);
            Field declaredField2 = Class.forName("android.widget.Editor").getDeclaredField("mInsertionControllerEnabled");
            declaredField2.setAccessible(true);
            declaredField2.set(obj, Boolean.valueOf(false));
        } catch (Exception e) {
        }
    }

    /**
     * Overrides the TextView hook, so the framework treats this view as having text suggestions
     * off.
     */
    public boolean isSuggestionsEnabled() {
        return false;
    }

    private class BlockedActionModeCallback implements ActionMode.Callback {
        public void onDestroyActionMode(ActionMode actionMode) {
        }

        private BlockedActionModeCallback() {
        }

        /**
         * Returning true lets the mode start with this title and the bookmark menu in place.
         */
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.setTitle("Selecione a cor");
            actionMode.getMenuInflater().inflate(R.menu.menu_bookmark, menu);
            return true;
        }

        /**
         * removeItem ignores IDs not in the menu, so the list may name items the framework never
         * adds. Items from menu_bookmark stay unless they reuse one of these IDs.
         */
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            menu.removeItem(android.R.id.selectAll);
            menu.removeItem(android.R.id.cut);
            menu.removeItem(android.R.id.copy);
            menu.removeItem(android.R.id.selectAll);
            menu.removeItem(android.R.id.shareText);
            menu.removeItem(android.R.id.addToDictionary);
            menu.removeItem(android.R.id.edit);
            menu.removeItem(android.R.id.empty);
            menu.removeItem(android.R.id.autofill);
            menu.removeItem(android.R.id.background);
            menu.removeItem(android.R.id.button1);
            menu.removeItem(android.R.id.button2);
            menu.removeItem(android.R.id.button3);
            menu.removeItem(android.R.id.candidatesArea);
            menu.removeItem(android.R.id.checkbox);
            menu.removeItem(android.R.id.closeButton);
            menu.removeItem(android.R.id.content);
            menu.removeItem(android.R.id.extractArea);
            menu.removeItem(android.R.id.hint);
            menu.removeItem(android.R.id.copyUrl);
            menu.removeItem(android.R.id.home);
            menu.removeItem(android.R.id.undo);
            menu.removeItem(android.R.id.title);
            menu.removeItem(android.R.id.switchInputMethod);
            menu.removeItem(android.R.id.tabs);
            menu.removeItem(android.R.id.switch_widget);
            menu.removeItem(android.R.id.summary);
            menu.removeItem(android.R.id.stopSelectingText);
            menu.removeItem(android.R.id.startSelectingText);
            menu.removeItem(android.R.id.selectTextMode);
            menu.removeItem(android.R.id.replaceText);
            menu.removeItem(android.R.id.redo);
            menu.removeItem(android.R.id.pasteAsPlainText);
            menu.removeItem(android.R.id.pasteAsPlainText);
            menu.removeItem(android.R.id.icon_frame);
            menu.removeItem(android.R.id.toggle);
            return true;
        }

        /**
         * True only for R.id.bookmark, marking it handled; any other item returns false and falls
         * to default handling.
         */
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return menuItem.getItemId() == R.id.bookmark;
        }
    }
}
