/*
 * Acceptor that casts each accepted object to Message2 and calls writeField with the owner, key
 * provider, value provider and index captured at construction. An argument that is not a Message2
 * fails the cast.
 */
package app.core;

final class FieldWriter implements Acceptor {

    private final Owner owner;
    private final int index;
    private final PlaybackPosition keyProvider;
    private final PlaybackPosition valueProvider;

    FieldWriter(Owner owner, int i, PlaybackPosition playbackPosition, PlaybackPosition playbackPosition2) {
        this.owner = owner;
        this.index = i;
        this.keyProvider = playbackPosition;
        this.valueProvider = playbackPosition2;
    }

    @Override
    public final void accept(Object obj) {
        ((Message2) obj).writeField(this.owner, this.keyProvider, this.valueProvider, this.index);
    }
}
