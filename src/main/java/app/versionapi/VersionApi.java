package app.versionapi;

import j.j0.d_2;
import j.j0.h_2;
import j.j0.t;

public interface VersionApi {
    /**
     * Returns an untyped Object; the x-app-version string below is a fixed literal.
     */
    @d_2
    @h_2("x-app-version:10003")
    j.d_2<Object> fetchData(@t String token);
}
