/*
 * Serves city search suggestions as a ContentProvider. query reads the typed text from the URI and
 * gets a cursor from the TimeZoneLookupService singleton. insert, update, delete and getType do
 * nothing and return 0 or null, so data can only be read through this provider.
 */
package com.callanix.deskclock.time.alarm.worldclock.helper;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

public class CitySearchSuggestionProvider extends ContentProvider {
    public static final String AUTHORITY = "com.callanix.deskclock.time.alarm.provider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    private static final int GET_CITY = 1;


    public CitySearchSuggestionProvider() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {

        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {

        // Returning true reports a successful start. No setup is needed because each cursor is
        // built by the lookup service at query time.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // Takes the last path segment as the typed query; the bare URI has none and matches every
        // city. Lowercasing makes the lookup case-insensitive.
        String segment = uri.getLastPathSegment();
        return getSuggestions(segment == null ? "" : segment.toLowerCase());
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        return 0;
    }

    private Cursor getSuggestions(String query) {

        // Lowercases again so the lookup stays case-insensitive for any caller, not only query.
        query = query.toLowerCase();

        return  TimeZoneLookupService.getInstance(getContext()).getCursorForQuery(query);
    }

    /**
     * Maps the bare authority, the search-suggestion path, and that path plus one segment all to
     * GET_CITY. Any other URI yields NO_MATCH.
     */
    private static UriMatcher buildUriMatcher() {
        // initialize the Uri Matcher
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, null, GET_CITY);
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY, GET_CITY);
        uriMatcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY + "/*", GET_CITY);
        return uriMatcher;
    }

}
