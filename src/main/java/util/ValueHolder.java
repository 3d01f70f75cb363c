/*
 * One public, unsynchronised field; readers see null until a value is set.
 */
package util;

/**
 * A value that is filled in after the objects that read it have been made.
 */
public final class ValueHolder<T> {
    public T value;
}
