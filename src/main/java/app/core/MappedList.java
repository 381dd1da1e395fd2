/*
 * Read-only list view that converts each element of a wak through an EnumConverter on every get(),
 * with nothing cached. Its size follows the source, and AbstractList rejects changes to it.
 */
package app.core;

import java.util.AbstractList;

import app.core.wak;

public final class MappedList extends AbstractList {

    private final wak source;
    private final EnumConverter mapper;

    public MappedList(wak list, EnumConverter converter) {
        this.source = list;
        this.mapper = converter;
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final Object get(int i) {
        wak list = this.source;
        return this.mapper.convert(list.aznUUU(i));
    }
}
