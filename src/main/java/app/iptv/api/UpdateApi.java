/*
 * Retrofit endpoint that fetches update details from check_update, relative to the base URL.
 */
package app.iptv.api;

import io.reactivex.Observable;
import retrofit2.http.GET;

import org.jetbrains.annotations.NotNull;

public interface UpdateApi {

   @GET("check_update")
   @NotNull
   Observable<UpdateInfo> checkUpdate();
}
