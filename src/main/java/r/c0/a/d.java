/*
 * Marked deprecated; only passes the given x to the m_2 constructor.
 */
package r.c0.a;

import r.m_2;
import r.x;

@Deprecated
public final class d extends m_2 {

    public d(x<?> response) {
        super(response);
    }
}
