package app.api.version;

import j.j0.d_2;
import j.j0.h_2;
import j.j0.t;

public interface VersionApi {

    /**
     * The version header value is fixed in this annotation, not passed per call.
     */
    @d_2
    @h_2("x-app-version:10003")
    j.d_2<Object> fetchVersion(
            @t String appPackage
    );
}
