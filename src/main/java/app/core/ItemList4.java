/*
 * Read access to a named, paged list of name-value items with a header key.
 */
package app.core;

import java.util.List;

public interface ItemList4 extends Provider4 {
    List<NameValuePair> getItems();

    int getItemCount();

    String getName();

    ItemKey getHeader();

    NameValuePair getItem(int index);

    int getPageCount();
}
