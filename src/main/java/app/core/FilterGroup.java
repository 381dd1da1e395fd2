/*
 * GpuFilter that owns an ordered list of child filters. Setting the output size and destroying the
 * group pass on to every child, in list order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain of filters applied one after another, in list order.
 */
public class FilterGroup extends GpuFilter {
    private final List<GpuFilter> filters;

    public FilterGroup(List<GpuFilter> filters) {
        // A null list becomes a new empty list. Otherwise the given list is kept, not copied, so
        // later changes the caller makes to it show up here.
        this.filters = filters == null ? new ArrayList<>() : filters;
    }

    public List<GpuFilter> getFilters() {
        return filters;
    }

    public void addFilter(GpuFilter filter) {
        if (filter != null) {
            filters.add(filter);
        }
    }

    @Override
    public void setOutputSize(int width, int height) {
        super.setOutputSize(width, height);
        for (GpuFilter filter : filters) {
            filter.setOutputSize(width, height);
        }
    }

    @Override
    public void onDestroy() {
        // Children are destroyed before the group's own onDestroy runs.
        for (GpuFilter filter : filters) {
            filter.destroy();
        }
        super.onDestroy();
    }
}
