package app.core;

import java.util.List;

/** The items saved on one day (date: a time of that day in ms), newest day first when sorted. */
public class DateGroup implements Comparable<DateGroup> {
    public long date;
    public List<PresentationItem> items;

    @Override
    public int compareTo(DateGroup other) {
        return Long.compare(other.date, this.date);
    }
}
