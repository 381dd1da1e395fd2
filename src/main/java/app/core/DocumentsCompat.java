/*
 * Forwards Storage Access Framework document operations to DocumentsContract, choosing by API
 * level where the platform call differs. isTreeUri and deleteDocument check Build.VERSION.SDK_INT
 * and use the API 24 helper only from Nougat up, with a manual or older call below it. The other
 * methods pass their arguments straight to the platform, either directly or through the API 21
 * helper.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.util.List;

public final class DocumentsCompat {
    private static final String TREE_SEGMENT = "tree";

    private DocumentsCompat() {
    }

    public static boolean isTreeUri(@NonNullValue Uri uri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            List<String> pathSegments = uri.getPathSegments();
            return pathSegments.size() >= 2 && TREE_SEGMENT.equals(pathSegments.get(0));
        } else {
            return Api24Impl.isTreeUri(uri);
        }
    }

    /**
     * The URI is passed on as is, so it should be a tree URI; check it with isTreeUri before
     * calling.
     */
    @NullableValue
    public static String getTreeDocumentId(@NonNullValue Uri uri) {
        return Api21Impl.getTreeDocumentId(uri);
    }

    @NullableValue
    public static Uri buildChildDocumentsUriUsingTree(@NonNullValue Uri treeUri, @NonNullValue String parentDocumentId) {
        return Api21Impl.buildChildDocumentsUriUsingTree(treeUri, parentDocumentId);
    }

    @NullableValue
    public static Uri createDocument(@NonNullValue ContentResolver contentResolver, @NonNullValue Uri parentDocumentUri, @NonNullValue String mimeType, @NonNullValue String displayName) throws FileNotFoundException {
        return Api21Impl.createDocument(contentResolver, parentDocumentUri, mimeType, displayName);
    }

    /**
     * On API 24 and up, the document is removed from the parent given as parentDocumentUri. Below
     * that, parentDocumentUri is ignored and the document is deleted by its own URI.
     */
    public static boolean deleteDocument(@NonNullValue ContentResolver contentResolver, @NonNullValue Uri uri, @NonNullValue Uri parentDocumentUri) throws FileNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Api24Impl.removeDocument(contentResolver, uri, parentDocumentUri);
        } else {
            return DocumentsContract.deleteDocument(contentResolver, uri);
        }
    }

    @NullableValue
    public static Uri renameDocument(@NonNullValue ContentResolver contentResolver, @NonNullValue Uri uri, @NonNullValue String displayName) throws FileNotFoundException {
        return Api21Impl.renameDocument(contentResolver, uri, displayName);
    }

    @NullableValue
    public static Uri buildTreeDocumentUri(@NonNullValue String authority, @NonNullValue String documentId) {
        return Api21Impl.buildTreeDocumentUri(authority, documentId);
    }

    public static boolean isDocumentUri(@NonNullValue Context context, @NullableValue Uri uri) {
        return DocumentsContract.isDocumentUri(context, uri);
    }

    /**
     * The document URI is built under the tree URI, so access granted on the tree carries over to
     * the document.
     */
    @NullableValue
    public static Uri buildDocumentUriUsingTree(@NonNullValue Uri treeUri, @NonNullValue String documentId) {
        return Api21Impl.buildDocumentUriUsingTree(treeUri, documentId);
    }

    @NullableValue
    public static Uri buildChildDocumentsUri(@NonNullValue String authority, @NullableValue String parentDocumentId) {
        return Api21Impl.buildChildDocumentsUri(authority, parentDocumentId);
    }

    @NullableValue
    public static String getDocumentId(@NonNullValue Uri uri) {
        return DocumentsContract.getDocumentId(uri);
    }

    @NullableValue
    public static Uri buildDocumentUri(@NonNullValue String authority, @NonNullValue String documentId) {
        return DocumentsContract.buildDocumentUri(authority, documentId);
    }


    /**
     * Each method here is reached only after an SDK_INT check for Nougat or later in the outer
     * methods.
     */
    @ApiLevel(24)
    private static class Api24Impl {
        static boolean removeDocument(ContentResolver contentResolver, Uri uri, Uri parentDocumentUri) throws FileNotFoundException {
            return DocumentsContract.removeDocument(contentResolver, uri, parentDocumentUri);
        }

        static boolean isTreeUri(@NonNullValue Uri uri) {
            return DocumentsContract.isTreeUri(uri);
        }
    }

    @ApiLevel(21)
    private static class Api21Impl {
        static Uri buildChildDocumentsUriUsingTree(Uri treeUri, String parentDocumentId) {
            return DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentDocumentId);
        }

        static String getTreeDocumentId(Uri uri) {
            return DocumentsContract.getTreeDocumentId(uri);
        }

        static Uri createDocument(ContentResolver contentResolver, Uri parentDocumentUri, String mimeType, String displayName) throws FileNotFoundException {
            return DocumentsContract.createDocument(contentResolver, parentDocumentUri, mimeType, displayName);
        }

        public static Uri buildTreeDocumentUri(String authority, String documentId) {
            return DocumentsContract.buildTreeDocumentUri(authority, documentId);
        }


        static Uri buildChildDocumentsUri(String authority, String parentDocumentId) {
            return DocumentsContract.buildChildDocumentsUri(authority, parentDocumentId);
        }

        static Uri renameDocument(@NonNullValue ContentResolver contentResolver, @NonNullValue Uri uri, @NonNullValue String displayName) throws FileNotFoundException {
            return DocumentsContract.renameDocument(contentResolver, uri, displayName);
        }

        static Uri buildDocumentUriUsingTree(Uri treeUri, String documentId) {
            return DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        }
    }

    public static final class DocumentFlags {
        private DocumentFlags() {
        }

        public static final int FLAG_SUPPORTS_DELETE = 512;
    }
}
