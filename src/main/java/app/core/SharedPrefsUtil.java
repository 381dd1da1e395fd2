/*
 * A lazily created single Instance whose commit saves a SharedPreferences.Editor through a private
 * EditorCommitter.
 */
package app.core;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;

@Deprecated
public final class SharedPrefsUtil {
    private SharedPrefsUtil() {
    }

    @Deprecated
    public static final class Instance {
        /**
         * Holds the shared object that getInstance creates on first use.
         */
        private static Instance instance;
        private final EditorCommitter committer;

        private Instance() {
            this.committer = new Instance.EditorCommitter();
        }

        @Deprecated
        public static Instance getInstance() {
            if (instance == null) {
                instance = new Instance();
            }

            return instance;
        }

        @Deprecated
        public void commit(@NonNull SharedPreferences.Editor editor) {
            this.committer.commit(editor);
        }

        private static class EditorCommitter {
            EditorCommitter() {
            }

            public void commit(@NonNull SharedPreferences.Editor editor) {
                try {
                    // apply is tried first. An AbstractMethodError means the Editor implementation
                    // has no apply body, so the synchronous commit is used instead and its boolean
                    // result is discarded.
                    editor.apply();
                } catch (AbstractMethodError e) {
                    editor.commit();
                }

            }
        }
    }
}
