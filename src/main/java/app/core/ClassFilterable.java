/*
 * Self-typed filtering interface: each filter returns the implementing type T, so calls chain.
 */
package app.core;

public interface ClassFilterable<T extends ClassFilterable<T>>
{
     @NonNull2
     <U> T filterType(@NonNull2 Class<U> cls, @NonNull2 TypeFilter<? super U> typeFilter);
     
     @NonNull2
     <U> T filterTypeWith(@NonNull2 Class<U> cls, @NonNull2 ObjectPredicate<? super U> objectPredicate);
}
