/*
 * An activity whose onCreate only calls the superclass, carrying two helpers that it never calls
 * itself. copy streams one file into another through NIO channels and closes both channels in its
 * finally block. getDataColumn asks a content provider for the _data column of a URI and returns
 * the value from the first row, or null.
 */
package com.brilebex;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class Test2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Copies the whole source with repeated transferTo calls, starting at offset 0 and covering
     * src.size() bytes.
     */
    private void copy( File sourceLocation , File destFile){
        FileChannel src = null;
        FileChannel dst = null;

        // Each stream is opened in its own try, so a failure on the source still lets the
        // destination be opened. Errors are printed and not rethrown.
        try {
            src = new FileInputStream(sourceLocation)
                    .getChannel();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            dst = new FileOutputStream(destFile)
                    .getChannel();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            try {
                long size = src.size();
                long pos = 0;
                // transferTo may move fewer bytes than asked, so pos advances by n and the next
                // call asks only for size - pos. With size 100 and a first transfer of 60, the
                // second call requests 40. A result of zero or less stops the loop so it cannot
                // spin forever.
                while (pos < size) {
                    long n = src.transferTo(pos, size - pos, dst);
                    if (n <= 0)
                        break;
                    pos += n;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch(Exception e){
            e.printStackTrace();
        } finally { // regardless of exception, close objects
            if (src != null)
                try {
                    src.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (dst != null)
                try {
                    dst.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }


    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        final String column = "_data";
        // Only the _data column is requested, and the sort order passed to query is null.
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query( uri, projection, selection, selectionArgs,
                    null);
            // moveToFirst is false on an empty result, so an empty result and a null cursor both
            // reach return null. Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // Runs even when getColumnIndexOrThrow throws because the column is absent, so the
            // cursor is closed on every path.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }



}
