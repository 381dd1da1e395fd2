package app.core;

import java.util.List;

/**
 * {@link AbstractConverter} whose input and output types are the same.
 */
abstract class ListConverter<T> extends AbstractConverter<T, T>
{
    /**
     * Passes the child item list unchanged to AbstractConverter; input and output types are both
     * T.
     */
    ListConverter( List<? extends ListItem<T>> child )
    {
        super( child );
    }
}
