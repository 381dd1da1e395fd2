/*
 * Serial descriptor for an inline class, built on the plugin-generated descriptor with a single
 * element, and isInline reports true. Two instances are equal when serial name, inline flag,
 * type-parameter descriptors, element count, and each element's serial name and kind all match.
 * The hash is the parent's hash times 31.
 */
package app.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugInfo("SMAP\nInlineClassDescriptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InlineClassDescriptor.kt\nkotlinx/serialization/internal/InlineClassDescriptor\n+ 2 PluginGeneratedSerialDescriptor.kt\nkotlinx/serialization/internal/PluginGeneratedSerialDescriptorKt\n*L\n1#1,44:1\n111#2,10:45\n*S KotlinDebug\n*F\n+ 1 InlineClassDescriptor.kt\nkotlinx/serialization/internal/InlineClassDescriptor\n*L\n22#1:45,10\n*E\n")
@SerializationInternal
public final class InlineSerialDescriptor extends PluginGeneratedSerialDescriptor {
    /**
     * Set to true in the constructor and never changed afterwards.
     */
    private final boolean inlineFlag;

    public InlineSerialDescriptor(@NotNull String name, @NotNull GeneratedSerializer<?> generatedSerializer) {
        // The element count of 1 holds the one wrapped value; the parent constructor runs before
        // the null checks below.
        super(name, generatedSerializer, 1);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(generatedSerializer, "generatedSerializer");
        this.inlineFlag = true;
    }

    @Override
    public boolean isInline() {
        return this.inlineFlag;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // An identity match skips all further comparison.
        if (this == obj) {
            return true;
        }
        // Only another InlineSerialDescriptor with the same serial name can match; a plain
        // descriptor with the same name is not equal.
        if (!(obj instanceof InlineSerialDescriptor) || !Intrinsics.areEqual(getSerialName(), ((SerialDescriptor) obj).getSerialName())) {
            return false;
        }
        InlineSerialDescriptor inlineSerialDescriptor = (InlineSerialDescriptor) obj;
        // Rejects when the other is not inline, has different type-parameter descriptors or a
        // different number of elements.
        if (!inlineSerialDescriptor.isInline() || !Arrays.equals(getTypeParameterDescriptors(), inlineSerialDescriptor.getTypeParameterDescriptors()) || getElementsCount() != ((SerialDescriptor) obj).getElementsCount()) {
            return false;
        }
        int elementsCount = getElementsCount();
        for (int i = 0; i < elementsCount; i++) {
            // Each element is compared only by its serial name and kind, not by its whole
            // descriptor.
            if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(), ((SerialDescriptor) obj).getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i).getKind(), ((SerialDescriptor) obj).getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Derived from the parent's hash, e.g. a parent hash of 2 gives 62.
        return super.hashCode() * 31;
    }
}
