/*
 * Implements a kotlinx.serialization encoder that addresses every value by a tag instead of a
 * position. Subclasses decide what a tag is through tagAt and how each primitive is stored by
 * overriding the put methods. Tags travel on a stack: element calls either pass their tag straight
 * to a put method or push it, and the plain encode call that follows pops it. Nested structures
 * reuse this same encoder and stack, and endStructure pops the tag that opened each one. Any put
 * method left as is throws a SerializationException, so a subclass supports only the kinds it
 * overrides.
 */
package app.core;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.SourceDebugExtension;

@ClassMarker
@SourceDebugExtension({"SMAP\nTagged.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Tagged.kt\nkotlinx/serialization/internal/TaggedEncoder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,342:1\n1#2:343\n*E\n"})
public abstract class TaggedEncoder<Tag> implements Encoder, CompositeEncoder {

    // Holds tags pushed for values not yet written; the last entry is the one the next plain
    // encode call consumes.
    @NotNull
    private final ArrayList<Tag> tagStack = new ArrayList<>();

    // Pushes the element's tag so that the serializer called next can pop it through a plain
    // encode call; it always returns true, so no element is skipped here.
    private final boolean shouldEncodeElement(SerialDescriptor serialDescriptor, int i) {
        pushTag(tagAt(serialDescriptor, i));
        return true;
    }

    @Override
    public <T> void encodeNullableSerializableElement(@NotNull SerialDescriptor serialDescriptor, int i, @NotNull SerializationStrategy<? super T> serializationStrategy, @Nullable T t) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializationStrategy, "serializer");
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeNullableSerializableValue(serializationStrategy, t);
        }
    }

    // Fallback for every put method that is not overridden; the message names the value's class
    // and this encoder's class.
    protected void putUnsupported(Tag tag, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        throw new SerializationException("Non-serializable " + Reflection.getOrCreateKotlinClass(obj.getClass()) + " is not supported by " + Reflection.getOrCreateKotlinClass(this.getClass()) + " encoder");
    }

    // Hook that endStructure runs after popping the structure's tag; it does nothing unless
    // overridden.
    protected void onEndStructure(@NotNull SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    }

    protected final void pushTag(Tag tag) {
        this.tagStack.add(tag);
    }

    // Plain encode calls like this one consume the tag pushed earlier, and popTag throws when the
    // stack is empty.
    @Override
    public final void encodeShort(short s) {
        putShort(popTag(), s);
    }

    // Element calls like this one never touch the stack, because the tag is computed and handed to
    // the put method at once; for example index 3 leads to putDouble(tagAt(descriptor, 3), d).
    @Override
    public final void encodeDoubleElement(@NotNull SerialDescriptor serialDescriptor, int i, double d) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        putDouble(tagAt(serialDescriptor, i), d);
    }

    // Uses the library's default null handling; a null value reaches encodeNull, which pops the
    // pending tag and fails in putNull unless that is overridden.
    @Override
    @Marker
    public <T> void encodeNullableSerializableValue(@NotNull SerializationStrategy<? super T> serializationStrategy, @Nullable T t) {
        Encoder.DefaultImpls.encodeNullableSerializableValue(this, serializationStrategy, t);
    }

    @Override
    public final void encodeByte(byte b) {
        putByte(popTag(), b);
    }

    // Pushes the tag back and returns this encoder, so the inline value's own encode call can pop
    // it again.
    @NotNull
    protected Encoder inlineEncoderFor(Tag tag, @NotNull SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "inlineDescriptor");
        pushTag(tag);
        return this;
    }

    @Override
    public final void encodeChar(char c) {
        putChar(popTag(), c);
    }

    protected void putShort(Tag tag, short s) {
        putUnsupported(tag, s);
    }

    // The tag comes from the element index, but the descriptor passed on is the one for that
    // element, not the containing class.
    @Override
    @NotNull
    public final Encoder encodeInlineElement(@NotNull SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return inlineEncoderFor(tagAt(serialDescriptor, i), serialDescriptor.getElementDescriptor(i));
    }

    protected void putString(Tag tag, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        putUnsupported(tag, str);
    }

    protected void putByte(Tag tag, byte b) {
        putUnsupported(tag, b);
    }

    protected void putDouble(Tag tag, double d) {
        putUnsupported(tag, d);
    }

    // Throws whatever the tag is, so null values fail unless a subclass overrides this.
    protected void putNull(Tag tag) {
        throw new SerializationException("null is not supported");
    }

    // The ordinal i goes to putEnum, whose default reports it as an unsupported int.
    @Override
    public final void encodeEnum(@NotNull SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "enumDescriptor");
        putEnum(popTag(), serialDescriptor, i);
    }

    @Override
    public final void encodeShortElement(@NotNull SerialDescriptor serialDescriptor, int i, short s) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        putShort(tagAt(serialDescriptor, i), s);
    }

    // Passes the value to the serializer, which writes it by calling back into this encoder's
    // methods.
    @Override
    public <T> void encodeSerializableValue(@NotNull SerializationStrategy<? super T> serializationStrategy, T t) {
        Encoder.DefaultImpls.encodeSerializableValue(this, serializationStrategy, t);
    }

    protected void putBoolean(Tag tag, boolean z) {
        putUnsupported(tag, z);
    }

    // Returns this same encoder, so a nested structure shares the tag stack; the tag pushed for
    // the nested element stays there until endStructure pops it.
    @Override
    @NotNull
    public CompositeEncoder beginStructure(@NotNull SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return this;
    }

    @Override
    public final void encodeIntElement(@NotNull SerialDescriptor serialDescriptor, int i, int i2) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        putInt(tagAt(serialDescriptor, i), i2);
    }

    @Override
    public final void encodeBoolean(boolean z) {
        putBoolean(popTag(), z);
    }

    // Pops the pending tag and pushes it again through inlineEncoderFor, leaving the stack as it
    // was for the inline value's encode call.
    @Override
    @NotNull
    public Encoder encodeInline(@NotNull SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return inlineEncoderFor(popTag(), serialDescriptor);
    }

    protected void putChar(Tag tag, char c) {
        putUnsupported(tag, c);
    }

    @Override
    public final void encodeLongElement(@NotNull SerialDescriptor serialDescriptor, int i, long j) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        putLong(tagAt(serialDescriptor, i), j);
    }

    // Looks at the top tag without removing it; CollectionsKt.last throws on an empty stack.
    protected final Tag currentTag() {
        return CollectionsKt.last(this.tagStack);
    }

    protected void putEnum(Tag tag, @NotNull SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "enumDescriptor");
        putUnsupported(tag, i);
    }

    @Override
    @Marker
    public boolean shouldEncodeElementDefault(@NotNull SerialDescriptor serialDescriptor, int i) {
        return CompositeEncoder.DefaultImpls.shouldEncodeElementDefault(this, serialDescriptor, i);
    }

    // The library default delegates to beginStructure, so collections also get this same encoder
    // and stack.
    @Override
    @NotNull
    public CompositeEncoder beginCollection(@NotNull SerialDescriptor serialDescriptor, int i) {
        return Encoder.DefaultImpls.beginCollection(this, serialDescriptor, i);
    }

    protected void putLong(Tag tag, long j) {
        putUnsupported(tag, j);
    }

    protected void putInt(Tag tag, int i) {
        putUnsupported(tag, i);
    }

    @Override
    public <T> void encodeSerializableElement(@NotNull SerialDescriptor serialDescriptor, int i, @NotNull SerializationStrategy<? super T> serializationStrategy, T t) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializationStrategy, "serializer");
        // Example: for element 1 the tag tagAt(descriptor, 1) is pushed, and if the serializer
        // then calls encodeString("x"), that call pops the tag and runs putString(tag, "x").
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeSerializableValue(serializationStrategy, t);
        }
    }

    @Override
    public final void encodeBooleanElement(@NotNull SerialDescriptor serialDescriptor, int i, boolean z) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        putBoolean(tagAt(serialDescriptor, i), z);
    }

    @Override
    public final void encodeCharElement(@NotNull SerialDescriptor serialDescriptor, int i, char c) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        putChar(tagAt(serialDescriptor, i), c);
    }

    // Works like currentTag, but returns null instead of throwing when the stack is empty.
    @Nullable
    protected final Tag currentTagOrNull() {
        return CollectionsKt.lastOrNull(this.tagStack);
    }

    @Override
    @NotNull
    public SerializersModule getSerializersModule() {
        return i09.lsMnbA();
    }

    @Override
    public final void encodeFloat(float f) {
        putFloat(popTag(), f);
    }

    @Override
    public final void encodeLong(long j) {
        putLong(popTag(), j);
    }

    @Override
    public final void encodeInt(int i) {
        putInt(popTag(), i);
    }

    @Override
    public final void encodeFloatElement(@NotNull SerialDescriptor serialDescriptor, int i, float f) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        putFloat(tagAt(serialDescriptor, i), f);
    }

    // Removes and returns the newest tag, so tags are consumed last in, first out; an empty stack
    // throws rather than inventing a tag.
    protected final Tag popTag() {
        if (this.tagStack.isEmpty()) {
            throw new SerializationException("No tag in stack for requested element");
        }
        ArrayList<Tag> arrayList = this.tagStack;
        return arrayList.remove(CollectionsKt.getLastIndex(arrayList));
    }

    // Unlike the primitive encode methods, this one is not final; by default it consumes the tag
    // and throws through putNull.
    @Override
    public void encodeNull() {
        putNull(popTag());
    }

    @Override
    public final void encodeDouble(double d) {
        putDouble(popTag(), d);
    }

    @Override
    public final void encodeByteElement(@NotNull SerialDescriptor serialDescriptor, int i, byte b) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        putByte(tagAt(serialDescriptor, i), b);
    }

    @Override
    public final void encodeStringElement(@NotNull SerialDescriptor serialDescriptor, int i, @NotNull String str) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(str, "value");
        putString(tagAt(serialDescriptor, i), str);
    }

    @Override
    public final void endStructure(@NotNull SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // The empty check lets a top-level structure, for which no tag was pushed, end without
        // throwing; otherwise the tag that opened the structure is popped before onEndStructure
        // runs.
        if (!this.tagStack.isEmpty()) {
            popTag();
        }
        onEndStructure(serialDescriptor);
    }

    protected void putFloat(Tag tag, float f) {
        putUnsupported(tag, f);
    }

    @Override
    public final void encodeString(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        putString(popTag(), str);
    }

    // uses the current tag without removing it from the stack
    @Override
    public void encodeNotNullMark() {
        // The value written right after the not-null mark pops this same tag, so popping it here
        // would leave that value without one.
        onEncodeUnit(currentTag());
    }

    // Hook for the not-null mark; it does nothing unless overridden.
    protected void onEncodeUnit(Tag tag) {
    }

    // Maps an element index within a descriptor to its tag; every element call and
    // shouldEncodeElement go through it.
    protected abstract Tag tagAt(@NotNull SerialDescriptor serialDescriptor, int i);
}
