/*
 * Holds a name and a list of strings, keeping the caller's list object itself rather than a copy.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

public final class NamedList {
    public String name;
    public List<String> items;

    public NamedList(
            final String name,
            final ArrayList<String> items
            ) {
        this.name = name;
        this.items = items;
    }
}
