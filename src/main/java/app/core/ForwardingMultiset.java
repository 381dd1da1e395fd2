/*
 * Abstract NodeSet that forwards each multiset operation to the instance returned by delegate(),
 * so a subclass supplies the delegate and overrides only the calls it wants to change. The
 * protected *Impl methods give subclasses ready bodies for the standard Collection methods, built
 * from this class's own add, remove, count and entrySet, mostly through Multisets. Because they
 * call back through these methods, an override of a core call also changes the derived behaviour.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.Beta;

@GwtCompatible
@ElementTypesAreNonnullByDefault
public abstract class ForwardingMultiset<E> extends ForwardingCollection<E> implements NodeSet<E> {

	@Beta
	protected int countFor(@CheckForNull Object object) {
		for (NodeSet.Entry<E> entry : this.entrySet()) {
			if (Equality.equal(entry.getElement(), object)) {
				return entry.getCount();
			}
		}

		return 0;
	}

	protected ForwardingMultiset() {
	}

	@Override
	@CanIgnoreReturnValue
	public int add(@ParametricNullness E element, int occurrences) {
		return this.delegate().add(element, occurrences);
	}

	@Override
	@CanIgnoreReturnValue
	public int remove(@CheckForNull Object element, int occurrences) {
		return this.delegate().remove(element, occurrences);
	}

	@Override
	public Set<E> elementSet() {
		return this.delegate().elementSet();
	}

	@Override
	public Set<NodeSet.Entry<E>> entrySet() {
		return this.delegate().entrySet();
	}

	@Override
	public boolean equals(@CheckForNull Object object) {
		// Identity is checked first; otherwise equality is decided by the delegate, and hashCode
		// below follows the delegate as well.
		return object == this || this.delegate().equals(object);
	}

	@Override
	public int hashCode() {
		return this.delegate().hashCode();
	}

	@Override
	public int count(@CheckForNull Object element) {
		return this.delegate().count(element);
	}

	@Override
	@CanIgnoreReturnValue
	public int setCount(@ParametricNullness E element, int count) {
		return this.delegate().setCount(element, count);
	}

	@Override
	@CanIgnoreReturnValue
	public boolean setCount(@ParametricNullness E element, int oldCount, int newCount) {
		return this.delegate().setCount(element, oldCount, newCount);
	}

	@Override
	protected abstract NodeSet<E> delegate();

	/**
	 * Always reports true, whatever add returns, so adding one occurrence is treated as changing
	 * the collection.
	 */
	protected boolean addOneImpl(@ParametricNullness E element) {
		this.add(element, 1);
		return true;
	}

	@Override
	protected boolean removeOneImpl(@CheckForNull Object element) {
		// True only when remove returns a positive number for the one-occurrence removal.
		return this.remove(element, 1) > 0;
	}

	protected int setCountImpl(@ParametricNullness E element, int count) {
		return Multisets.setCountImpl(this, element, count);
	}

	protected boolean setCountIfImpl(@ParametricNullness E element, int oldCount, int newCount) {
		return Multisets.setCountIfImpl(this, element, oldCount, newCount);
	}

	protected int sizeImpl() {
		return Multisets.sizeImpl(this);
	}

	@Override
	protected void clearImpl() {
		// Passes the entry set's iterator to Iterators.clear, so clearing goes through entrySet
		// rather than a delegate clear method.
		Iterators.clear(this.entrySet().iterator());
	}

	@Override
	protected boolean containsImpl(@CheckForNull Object element) {
		// Membership means a count above zero, so an element with count 0 counts as absent.
		return this.count(element) > 0;
	}

	protected Iterator<E> iteratorImpl() {
		return Multisets.iteratorImpl(this);
	}

	protected boolean removeImpl(@CheckForNull Object object) {
		return Multisets.removeImpl(this, object);
	}

	@Override
	@Beta
	protected boolean addAllImpl(Collection<? extends E> elementsToAdd) {
		return Multisets.addAllImpl(this, elementsToAdd);
	}

	@Override
	protected boolean removeAllImpl(Collection<?> elementsToRemove) {
		return Multisets.removeAllImpl(this, elementsToRemove);
	}

	@Override
	protected boolean retainAllImpl(Collection<?> elementsToRetain) {
		return Multisets.retainAllImpl(this, elementsToRetain);
	}

	protected int hashCodeImpl() {
		// Hash and text form are both taken from the entry set rather than from the element
		// sequence.
		return this.entrySet().hashCode();
	}

	@Override
	protected String toStringImpl() {
		return this.entrySet().toString();
	}

	@Beta
	protected class ElementSet extends Multisets.AbstractElementSet<E> {
		public ElementSet() {
		}

		@Override
		NodeSet<E> delegateMultiset() {
			return ForwardingMultiset.this;
		}

		@Override
		public Iterator<E> iterator() {
			return Multisets.elementIteratorOf(this.delegateMultiset().entrySet().iterator());
		}
	}
}
