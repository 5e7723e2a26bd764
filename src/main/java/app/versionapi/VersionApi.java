/*
 * A Retrofit GET to a caller-given URL that sends a fixed x-app-version header and leaves the body
 * untyped.
 */
package app.versionapi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface VersionApi {
    @GET
    @Headers("x-app-version:10003")
    Call<Object> getDriveShortVideos(@Url String url);
}
