/*
 * Resolves a content or file Uri from a picker to a path on the device. getPath tries three kinds
 * of Uri in order: a documents-provider Uri (external storage, downloads or media, told apart by
 * the Uri authority), then a plain content Uri, then a file Uri. Document ids are split apart and
 * either turned into a path directly or looked up through getDataColumn, which reads the _data
 * column of the first matching row. Every branch that finds no path returns null instead of a
 * guessed path.
 */
package com.brilebex.application;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the content Uri a file picker returns into the path of the file on the device, where the
 * providers tell it.
 */
public class FilePath {

    /**
     * The file path behind uri, or null when its provider does not expose one (then the caller
     * copies the content through a stream).
     */
    public static String getPath(Context context, Uri uri) {
        // A null Uri returns at once, before the predicates or the resolver are reached.
        if (uri == null) {
            return null;
        }
        // Document Uris are tested first because they also use the content scheme. If this test
        // came later, they would fall through to the generic content query, which asks the
        // document provider itself for _data.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isExternalStorageDocument(uri)) {
                // "primary:Books/a.epub" is Books/a.epub on the primary shared storage.
                String[] split = docId.split(":");
                // split[0] is the volume name, and any volume other than primary gives null. An id
                // with no colon has a split length of 1, so "primary" gives the storage root
                // followed by a slash.
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "");
                }
                return null;
            }
            if (isDownloadsDocument(uri)) {
                // A "raw:" id already holds the absolute path, so the four-character prefix is cut
                // off. For example, "raw:/storage/x.pdf" becomes "/storage/x.pdf".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                // Any other downloads id must be a numeric row id. A non-numeric id makes
                // parseLong throw, and the method returns null without querying.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if (isMediaDocument(uri)) {
                // "image:42" is row 42 of the image table.
                String[] split = docId.split(":");
                Uri contentUri;
                // The type before the colon picks the MediaStore table. Any type other than image,
                // video or audio falls back to the external files table.
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        contentUri = MediaStore.Files.getContentUri("external");
                        break;
                }
                // The row id is bound as a selection argument rather than joined into the
                // selection text. It is the part after the colon, or an empty string when the id
                // has no colon.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split.length > 1 ? split[1] : ""});
            }
            // A document Uri from any other authority ends here with null, and the generic content
            // query below is not tried.
            return null;
        }
        // Content Uris that are not documents are queried directly for their _data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * The _data column (the file path) of the first row the query finds, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor on every path out of the block, the early return
        // included.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            // query may return null, and an empty result makes moveToFirst false. Both cases fall
            // through to null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider left the column out of the result.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // Any failure during the query, such as a provider refusing access, is printed and
            // turns into a null result.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each of the three predicates compares only the authority, and a null Uri gives false.
     * getPath calls them only after isDocumentUri has passed.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return uri != null && "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return uri != null && "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return uri != null && "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
