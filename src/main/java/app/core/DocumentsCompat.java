package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Static helpers over DocumentsContract. They branch on the SDK level only where the platform call
 * differs.
 */
public final class DocumentsCompat {
    private static final String TREE_SEGMENT = "tree";

    private DocumentsCompat() {
    }

    /**
     * Below API 24 a tree URI is checked by hand: at least two path segments with "tree" first.
     * "/tree/x" passes, while "/tree" alone and "/document/x" fail.
     */
    public static boolean isTreeUri(@NonNullValue Uri uri) {
        if (Build.VERSION.SDK_INT < 24) {
            List<String> pathSegments = uri.getPathSegments();
            return pathSegments.size() >= 2 && TREE_SEGMENT.equals(pathSegments.get(0));
        } else {
            return Api24Impl.isTreeUri(uri);
        }
    }

    @NullableValue
    public static String getTreeDocumentId(@NonNullValue Uri uri) {
        return Api21Impl.getTreeDocumentId(uri);
    }

    @NullableValue
    public static Uri buildChildDocumentsUriUsingTree(@NonNullValue Uri uri, @NonNullValue String str) {
        return Api21Impl.buildChildDocumentsUriUsingTree(uri, str);
    }

    @NullableValue
    public static Uri createDocument(@NonNullValue ContentResolver contentResolver, @NonNullValue Uri uri, @NonNullValue String str, @NonNullValue String str2) throws FileNotFoundException {
        return Api21Impl.createDocument(contentResolver, uri, str, str2);
    }

    /**
     * On API 24 and up, the document is removed from the parent given as uri1. Below that, uri1 is
     * ignored and the document is deleted by its own URI.
     */
    public static boolean deleteDocument(@NonNullValue ContentResolver contentResolver, @NonNullValue Uri uri, @NonNullValue Uri uri1) throws FileNotFoundException {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.removeDocument(contentResolver, uri, uri1);
        } else {
            return DocumentsContract.deleteDocument(contentResolver, uri);
        }
    }

    @NullableValue
    public static Uri renameDocument(@NonNullValue ContentResolver contentResolver, @NonNullValue Uri uri, @NonNullValue String str) throws FileNotFoundException {
        return Api21Impl.renameDocument(contentResolver, uri, str);
    }

    @NullableValue
    public static Uri buildTreeDocumentUri(@NonNullValue String str, @NonNullValue String str2) {
        return Api21Impl.buildTreeDocumentUri(str, str2);
    }

    public static boolean isDocumentUri(@NonNullValue Context context, @NullableValue Uri uri) {
        return DocumentsContract.isDocumentUri(context, uri);
    }

    @NullableValue
    public static Uri buildDocumentUriUsingTree(@NonNullValue Uri uri, @NonNullValue String str) {
        return Api21Impl.buildDocumentUriUsingTree(uri, str);
    }

    @NullableValue
    public static Uri buildChildDocumentsUri(@NonNullValue String str, @NullableValue String str2) {
        return Api21Impl.buildChildDocumentsUri(str, str2);
    }

    @NullableValue
    public static String getDocumentId(@NonNullValue Uri uri) {
        return DocumentsContract.getDocumentId(uri);
    }

    @NullableValue
    public static Uri buildDocumentUri(@NonNullValue String str, @NonNullValue String str2) {
        return DocumentsContract.buildDocumentUri(str, str2);
    }


    /**
     * These calls need API 24 and are reached only behind the SDK_INT checks above.
     */
    @ApiLevel(24)
    private static class Api24Impl {
        static boolean removeDocument(ContentResolver contentResolver, Uri uri, Uri uri1) throws FileNotFoundException {
            return DocumentsContract.removeDocument(contentResolver, uri, uri1);
        }

        static boolean isTreeUri(@NonNullValue Uri uri) {
            return DocumentsContract.isTreeUri(uri);
        }
    }

    /**
     * Delegates straight to DocumentsContract and adds no checks of its own.
     */
    @ApiLevel(21)
    private static class Api21Impl {
        static Uri buildChildDocumentsUriUsingTree(Uri uri, String str) {
            return DocumentsContract.buildChildDocumentsUriUsingTree(uri, str);
        }

        static String getTreeDocumentId(Uri uri) {
            return DocumentsContract.getTreeDocumentId(uri);
        }

        static Uri createDocument(ContentResolver contentResolver, Uri uri, String str, String str2) throws FileNotFoundException {
            return DocumentsContract.createDocument(contentResolver, uri, str, str2);
        }

        public static Uri buildTreeDocumentUri(String str, String str2) {
            return DocumentsContract.buildTreeDocumentUri(str, str2);
        }


        static Uri buildChildDocumentsUri(String str, String str2) {
            return DocumentsContract.buildChildDocumentsUri(str, str2);
        }

        static Uri renameDocument(@NonNullValue ContentResolver contentResolver, @NonNullValue Uri uri, @NonNullValue String displayName) throws FileNotFoundException {
            return DocumentsContract.renameDocument(contentResolver, uri, displayName);
        }

        static Uri buildDocumentUriUsingTree(Uri uri, String str) {
            return DocumentsContract.buildDocumentUriUsingTree(uri, str);
        }
    }

    public static final class DocumentFlags {
        private DocumentFlags() {
        }

        public static final int FLAG_SUPPORTS_DELETE = 512;
    }
}
