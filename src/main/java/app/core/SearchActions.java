/*
 * Holds a search action name and its query extra key; the private constructor prevents instances.
 */
package app.core;

public class SearchActions {

    private SearchActions() {
    }

    @NonNull2
    public static final String QUERY_EXTRA = "query";
    @NonNull2
    public static final String SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";
}
