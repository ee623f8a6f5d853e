package com.brilebex.application;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Renders the tags Html.fromHtml leaves out on a given Android version: lists (ul/ol with li, as
 * bullet or numbered lines) and struck-out text (strike, del). Html calls it only for tags it does
 * not handle itself. One instance serves one fromHtml call.
 */
public class HtmlTagHandler implements Html.TagHandler {

    /**
     * One entry per open list: 0 for a bullet list, else the number the next item of an ordered
     * list gets.
     */
    private final Deque<int[]> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase()) {
            case "ul":
                if (opening) lists.push(new int[]{0}); else if (!lists.isEmpty()) lists.pop();
                newLine(output);
                break;
            case "ol":
                if (opening) lists.push(new int[]{1}); else if (!lists.isEmpty()) lists.pop();
                newLine(output);
                break;
            case "li":
                newLine(output);
                if (opening) {
                    StringBuilder indent = new StringBuilder();
                    for (int i = 1; i < lists.size(); i++) indent.append("    ");
                    int[] list = lists.peek();
                    if (list != null && list[0] > 0) {
                        output.append(indent).append(String.valueOf(list[0]++)).append(". ");
                    } else {
                        output.append(indent).append("\u2022 ");
                    }
                }
                break;
            case "strike":
            case "del":
                if (opening) {
                    start(output, new StrikethroughSpan());
                } else {
                    end(output, StrikethroughSpan.class);
                }
                break;
            default:
                break;
        }
    }

    private static void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }

    /** Marks where a span starts with a zero-length span of its kind. */
    private static void start(Editable output, Object mark) {
        int length = output.length();
        output.setSpan(mark, length, length, Spannable.SPAN_MARK_MARK);
    }

    /** Stretches the last open mark of kind over the text written since it. */
    private static void end(Editable output, Class<?> kind) {
        int length = output.length();
        Object[] marks = output.getSpans(0, length, kind);
        for (int i = marks.length - 1; i >= 0; i--) {
            if (output.getSpanFlags(marks[i]) == Spannable.SPAN_MARK_MARK) {
                int where = output.getSpanStart(marks[i]);
                output.removeSpan(marks[i]);
                if (where != length) {
                    output.setSpan(marks[i], where, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return;
            }
        }
    }
}
