package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in for the device's media store (authority "media"), which tests register with
 * Robolectric.setupContentProvider. A query on content://media/external/file whose selection
 * arguments hold media_type 3 lists the video files, else the image files, that lie under the
 * shared storage folder, each row read from the file itself (a video's duration from its metadata).
 * Writes are not supported.
 */
public class MediaProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kind = Arrays.asList(selectionArgs).contains("3") ? "video/" : "image/";
        MatrixCursor cursor = new MatrixCursor(projection);
        addFiles(Environment.getExternalStorageDirectory(), kind, cursor);
        return cursor;
    }

    private void addFiles(File dir, String kind, MatrixCursor cursor) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(file, kind, cursor);
                continue;
            }
            String name = file.getName();
            String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            if (mimeType == null || !mimeType.startsWith(kind)) {
                continue;
            }
            cursor.newRow()
                    .add("_id", cursor.getCount())
                    .add("_data", file.getAbsolutePath())
                    .add("mime_type", mimeType)
                    .add("_size", file.length())
                    .add("duration", kind.equals("video/") ? duration(file) : null)
                    .add("_display_name", name)
                    .add("bucket_id", dir.getAbsolutePath().hashCode())
                    .add("bucket_display_name", dir.getName())
                    .add("date_added", file.lastModified() / 1000);
        }
    }

    /** The video's duration in milliseconds as its metadata gives it, or null. */
    private static String duration(File file) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(file.getAbsolutePath());
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
