/*
 * Stores nothing; the constructor accepts a nullable response and error and ignores both.
 */
package r.c0.a;

import javax.annotation.Nullable;

import r.x;

public final class e<T> {
    public e(@Nullable x<T> response, @Nullable Throwable error) {
    }
}
