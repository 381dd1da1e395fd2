/*
 * Holds a database schema's version and two identity hash strings, and declares the callbacks a
 * subclass implements. These create and drop tables, react to database creation and opening, run
 * work before and after migration, and validate the schema. All three values are final and set
 * once in the constructor, and the getters return them as stored. onValidateSchema reports its
 * outcome as a ValidationResult.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP_PREFIX)
public abstract class SchemaDelegate implements DatabaseDelegate{
    @NotNull
    private final String identityHash;
    @NotNull
    private final String legacyIdentityHash;
    private final int version;

    public final int getVersion() {
        return version;
    }

    @NotNull
    public final String getLegacyIdentityHash() {
        return legacyIdentityHash;
    }

    @NotNull
    public final String getIdentityHash() {
        return identityHash;
    }

    public SchemaDelegate(
            int version,
            @NotNull String identityHash,
            @NotNull String legacyIdentityHash
    ) {
        // Both hashes are checked for null before any field is assigned.
        ParameterChecks.checkNotNull(identityHash, "identityHash");
        ParameterChecks.checkNotNull(legacyIdentityHash, "legacyIdentityHash");
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(@NotNull Database db);

    public abstract void dropAllTables(@NotNull Database db);

    public abstract void onCreate(@NotNull Database db);

    public abstract void onOpen(@NotNull Database db);

    public abstract void onPreMigrate(@NotNull Database db);

    public abstract void onPostMigrate(@NotNull Database db);

    @NotNull
    public abstract ValidationResult onValidateSchema(@NotNull Database db);

    @Abstract(Abstract.ApiScopeType.LIBRARY_GROUP_PREFIX)
    public static final class ValidationResult {
        @Immutable
        public final boolean isValid;
        @Nullable
        @Immutable
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, @Nullable String expectedFoundMsg) {
            super();
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
