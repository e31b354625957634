/*
 * Retrofit interface for player_api.php. Each method fixes the action query parameter and returns
 * an RxJava Observable of the parsed JSON. Live, VOD and series categories all parse into the same
 * Category model, and live and VOD streams share StreamItem.
 */
package app.iptv.api;

import app.iptv.model.Category;
import app.iptv.model.SeriesItem;
import app.iptv.model.StreamItem;

import java.util.List;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface XtreamApi {

   @GET("player_api.php?action=get_live_categories")
   @NotNull
   Observable<List<Category>> getLiveCategories();

   @GET("player_api.php?action=get_vod_categories")
   @NotNull
   Observable<List<Category>> getVodCategories();

   @GET("player_api.php?action=get_series_categories")
   @NotNull
   Observable<List<Category>> getSeriesCategories();

   @GET("player_api.php?action=get_live_streams")
   @NotNull
   Observable<List<StreamItem>> getLiveStreams();

   @GET("player_api.php?action=get_vod_streams")
   @NotNull
   Observable<List<StreamItem>> getVodStreams();

   @GET("player_api.php?action=get_series")
   @NotNull
   Observable<List<SeriesItem>> getSeries();

   /**
    * The id is appended as a second query parameter. getSeriesInfo(12) requests
    * player_api.php?action=get_series_info&series_id=12.
    */
   @GET("player_api.php?action=get_series_info")
   @NotNull
   Observable<SeriesInfoResponse> getSeriesInfo(@Query("series_id") int seriesId);

   /**
    * Same pattern as getSeriesInfo: getVodInfo(7) adds vod_id=7 after the action.
    */
   @GET("player_api.php?action=get_vod_info")
   @NotNull
   Observable<VodInfoResponse> getVodInfo(@Query("vod_id") int vodId);
}
