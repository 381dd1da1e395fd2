/*
 * Abstract source of text that subclasses fill in by giving a non-null character sequence and its
 * length; a source-retained annotation marks library scope.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class TextProvider {
    @Abstract(Abstract.ApiScopeType.LIBRARY)
    public TextProvider() {
        
    }
    
    public abstract @NonNull2 CharSequence getText();
    
    public abstract int getLength();
    
    @Retention(RetentionPolicy.SOURCE)
    @Abstract(Abstract.ApiScopeType.LIBRARY)
    public @interface LibraryScope {
    }
}
