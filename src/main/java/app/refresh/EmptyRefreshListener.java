package app.refresh;

import c.m.a.b.b.c.f;

/**
 * Empty base, so subclasses override only the callbacks they need.
 */
public class EmptyRefreshListener implements f {

    @Override
    public void a(c.m.a.b.b.a.f refreshLayout) {

    }

    @Override
    public void c(c.m.a.b.b.a.f refreshLayout) {

    }
}
