/*
 * Models the state of an operation: either the Idle singleton, or Running with a kind, progress
 * counters and an optional editable index. Running behaves like a value class: the constructor
 * checks its rules, and copy and copy$default build new values through that same constructor.
 * equals, hashCode and toString cover all four fields, and getProgress turns the counters into a
 * fraction when a positive total is known.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface OperationState {

	/**
	 * Stateless singleton: any Idle equals any other, and the fixed hash code keeps hashCode
	 * consistent with that.
	 */
	public final class Idle implements OperationState {
		@NotNull
		public static final Idle INSTANCE;

		private Idle() {
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else {
				return other instanceof Idle;
			}
		}

		@Override
		public int hashCode() {
			return 1044620628;
		}

		@Override
		@NotNull
		public String toString() {
			return "Idle";
		}

		static {
			Idle instance = new Idle();
			INSTANCE = instance;
		}
	}

	@SourceDebugInfo("SMAP\nTemplateOperationContract.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateOperationContract.kt\ncom/soltara/wtemplate/editor/TemplateOperationState$Running\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,74:1\n1#2:75\n*E\n")
	public final class Running implements OperationState {
		@NotNull
		private final OperationKind kind;
		/**
		 * Never negative, and never above totalItems when a total is given.
		 */
		private final int completedItems;
		/**
		 * Null means the total is unknown, and getProgress then returns null.
		 */
		@Nullable
		private final Integer totalItems;
		/**
		 * May be non-null only when kind is REPLACE_SLOT_IMAGE; for any other kind it must be
		 * null.
		 */
		@Nullable
		private final Integer editableIndex;

		public Running(@NotNull OperationKind kind, int completedItems, @Nullable Integer totalItems, @Nullable Integer editableIndex) {
			Intrinsics.checkNotNullParameter(kind, "kind");
			this.kind = kind;
			this.completedItems = completedItems;
			this.totalItems = totalItems;
			this.editableIndex = editableIndex;
			// Every broken rule throws IllegalArgumentException with the same message. For
			// example, completed 5 with total 3 fails the bound check.
			if (completedItems < 0) {
				throw new IllegalArgumentException("Failed requirement.");
			}

			if (totalItems != null) {
				int total = totalItems;
				if (total < 0) {
					throw new IllegalArgumentException("Failed requirement.");
				}

				if (completedItems > total) {
					throw new IllegalArgumentException("Failed requirement.");
				}
			}

			if (kind != OperationKind.REPLACE_SLOT_IMAGE) {
				if (editableIndex != null) {
					throw new IllegalArgumentException("Failed requirement.");
				}

			}
		}

		// Default-argument constructor: bits set in mask select the default value of the matching argument.
		public Running(OperationKind kind, int completedItems, Integer totalItems, Integer editableIndex, int mask, DefaultConstructorMarker marker) {
			// Bit 1 (kind) is not read, so kind is always the value passed in. A mask of 6 gives
			// completedItems 0 and totalItems null, with editableIndex as passed.
			this(kind, (mask & 2) != 0 ? 0 : completedItems, (mask & 4) != 0 ? null : totalItems, (mask & 8) != 0 ? null : editableIndex);
		}

		// Copies running, keeping its own value for every argument whose bit is set in mask.
		public static Running copy$default(Running running, OperationKind kind, int completedItems, Integer totalItems, Integer editableIndex, int mask, Object marker) {
			// The result goes through copy and therefore through the constructor checks. Keeping
			// completedItems 5 while setting totalItems to 3 throws.
			return running.copy((mask & 1) != 0 ? running.kind : kind, (mask & 2) != 0 ? running.completedItems : completedItems,
					(mask & 4) != 0 ? running.totalItems : totalItems, (mask & 8) != 0 ? running.editableIndex : editableIndex);
		}

		@NotNull
		public final OperationKind getKind() {
			return kind;
		}

		@Nullable
		public final Integer getEditableIndex() {
			return editableIndex;
		}

		/**
		 * Each of the four fields has two getters that return the same value, such as this one and
		 * getCompletedItems.
		 */
		public final int getCompletedItemsValue() {
			return completedItems;
		}

		@Nullable
		public final Integer getTotalItems() {
			return totalItems;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Running)) {
				return false;
			} else {
				Running running = (Running) other;
				if (kind != running.kind) {
					return false;
				} else if (completedItems != running.completedItems) {
					return false;
				} else if (!Intrinsics.areEqual(totalItems, running.totalItems)) {
					return false;
				} else if (!Intrinsics.areEqual(editableIndex, running.editableIndex)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public int hashCode() {
			// Combines the fields with the usual multiplier 31, using 0 for a null Integer, in
			// line with equals. For kind hash k, completed 2, total 4 and no index, the result is
			// ((k*31+2)*31+4)*31.
			int result = kind.hashCode();
			Integer completed = Integer.valueOf(completedItems);
			int partial = (result * 31 + completed.intValue()) * 31;
			Integer value = totalItems;
			int valueHash;
			if (value == null) {
				valueHash = 0;
			} else {
				valueHash = value.hashCode();
			}

			result = partial + valueHash;
			value = editableIndex;
			return value == null ? result * 31 : result * 31 + value.hashCode();
		}

		@NotNull
		public final Running copy(@NotNull OperationKind kind, int completedItems, @Nullable Integer totalItems, @Nullable Integer editableIndex) {
			Intrinsics.checkNotNullParameter(kind, "kind");
			return new Running(kind, completedItems, totalItems, editableIndex);
		}

		public final int getCompletedItems() {
			return completedItems;
		}

		@Nullable
		public final Integer getTotalItemsValue() {
			return totalItems;
		}

		@Nullable
		public final Float getProgress() {
			// Returns null when totalItems is null or zero, which also avoids dividing by zero.
			// Otherwise it returns completedItems divided by the total as a float; 3 of 4 gives
			// 0.75. The constructor checks keep the value between 0 and 1.
			Number total = totalItems;
			Float progress;
			if (total != null) {
				int count = total.intValue();
				total = count > 0 ? total : null;
				if (total != null) {
					Number positiveTotal = total;
					progress = completedItems / (float) positiveTotal.intValue();
					return progress;
				}
			}

			progress = null;
			return progress;
		}

		@Nullable
		public final Integer getEditableIndexValue() {
			return editableIndex;
		}

		@NotNull
		public final OperationKind getKindValue() {
			return kind;
		}

		@Override
		@NotNull
		public String toString() {
			OperationKind kindValue = kind;
			int completed = completedItems;
			Integer total = totalItems;
			Integer editable = editableIndex;
			return "Running(kind=" + kindValue + ", completedItems=" + completed + ", totalItems=" + total + ", editableIndex=" + editable + ")";
		}
	}
}
