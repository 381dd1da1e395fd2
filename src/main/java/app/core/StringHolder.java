/*
 * BaseItem subtype carrying one mutable string value, null until setValue is called.
 */
package app.core;

public class StringHolder extends BaseItem {
    private String value;


    public void setValue(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
