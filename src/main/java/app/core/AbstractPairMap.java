/*
 * Declares an empty abstract subclass of BasePairMap that adds only annotations.
 */
package app.core;

@NonnullByDefault
@CompatibleAnnotation
abstract class AbstractPairMap<K,V> extends BasePairMap<K,V> {

}
