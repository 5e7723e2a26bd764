/*
 * Declares a Retrofit GET call to a caller-supplied full URL that sends a fixed app-version
 * header.
 */
package app.api.version;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface VersionApi {

    @GET
    @Headers("x-app-version:10003")
    Call<Object> fetchVersion(
            @Url String url
    );
}
