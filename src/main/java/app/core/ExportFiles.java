package app.core;

import android.os.Environment;

import java.io.File;

/**
 * Turns the path of a picked document's uri into the file it names, when the file is on this
 * device: a plain file path, "/document/primary:Movies/a.mp4" or "/external_files/Movies/a.mp4"
 * give that file; anything else gives "".
 */
public final class ExportFiles {
    private ExportFiles() {
    }

    public static String resolvePath(String uriPath) {
        if (uriPath == null) return "";
        String path = uriPath;
        int colon = path.indexOf(':');
        if (path.startsWith("/document/") && colon > 0) {
            String volume = path.substring("/document/".length(), colon);
            String rest = path.substring(colon + 1);
            if ("primary".equals(volume)) {
                path = new File(Environment.getExternalStorageDirectory(), rest).getPath();
            } else {
                path = "raw".equals(volume) ? rest : "";
            }
        } else if (path.startsWith("/external_files/")) {
            path = new File(Environment.getExternalStorageDirectory(), path.substring("/external_files/".length())).getPath();
        }
        return !path.isEmpty() && new File(path).isFile() ? path : "";
    }
}
