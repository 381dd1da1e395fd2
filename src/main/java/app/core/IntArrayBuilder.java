/*
 * Growable int buffer. append writes at index size and bumps the count, growing the backing array
 * through ensureCapacity. toArray returns a copy of just the filled part. A new builder counts its
 * whole initial array as content, then reserves room for at least 10.
 */
package app.core;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Marker
@OptInMarker
@PublishedApiMarker
public final class IntArrayBuilder extends ArrayBufferBuilder {
	@NotNull
	private int[] buffer;
	private int size;

	private IntArrayBuilder(int[] bufferWithData) {
		super();
		Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
		this.buffer = bufferWithData;
		this.size = IntArrayValue.sizeOf(bufferWithData);
		ensureCapacity(10);
	}

	public IntArrayBuilder(int[] iArr, SyntheticMarker syntheticMarker) {
		this(iArr);
	}

	@Override
	public void ensureCapacity(int requiredCapacity) {
		int oldSize;
		// Grows only when the buffer is too small. The new length is RangeUtils.atLeast of the
		// required size and twice the old length. Arrays.copyOf keeps the old contents and
		// zero-fills the rest.
		if (IntArrayValue.sizeOf(this.buffer) < requiredCapacity) {
			int[] oldBuffer = this.buffer;
			oldSize = IntArrayValue.sizeOf(oldBuffer);
			int newSize = RangeUtils.atLeast(requiredCapacity, oldSize * 2);
			int[] copyOf = Arrays.copyOf(oldBuffer, newSize);
			Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
			this.buffer = IntArrayValue.wrap(copyOf);
		}
	}

	@NotNull
	public int[] toArray() {
		// Copies only size elements, so a 10-slot buffer holding 3 values yields a 3-element
		// array.
		int[] copyOf = Arrays.copyOf(this.buffer, size());
		Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
		return IntArrayValue.wrap(copyOf);
	}

	public final void append(int value) {
		ArrayBufferBuilder.ensureCapacityDefault(this, 0, 1, null);
		int[] iArr = this.buffer;
		// The index is taken before the increment: with size 4, the value lands at index 4 and
		// size becomes 5.
		int index = size();
		this.size = index + 1;
		IntArrayValue.set(iArr, index, value);
	}

	@Override
	public int size() {
		return this.size;
	}

	@Override
	public Object build() {
		return IntArrayValue.box(toArray());
	}
}
