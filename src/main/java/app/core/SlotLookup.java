/*
 * Lookup contract for SlotEntry values by index or name, plus tag test and count.
 */
package app.core;

public interface SlotLookup {

    SlotEntry findByIndex(int index);

    SlotEntry findByName(String name);

    boolean contains(String tag);

    int getCount();
}
