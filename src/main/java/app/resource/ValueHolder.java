/*
 * Wraps one object, null allowed, in a final field set at construction.
 */
package app.resource;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

}
