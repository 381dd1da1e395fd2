/*
 * Describes an array type: a size per element, a tag, a kind number, and a factory taking an int.
 */
package app.core;

interface ArrayTypeSupport<T> {
	int sizeOf(T element);
	String getTag();
	int getKind();
	T newArray(int i);
}
