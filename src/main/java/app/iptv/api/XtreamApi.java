package app.iptv.api;

import app.iptv.model.Category;
import app.iptv.model.SeriesItem;
import app.iptv.model.StreamItem;

import java.util.List;

import k.b.k_2;

import org.jetbrains.annotations.NotNull;

import r.s.p_2;

public interface XtreamApi {

   @r.s.d("player_api.php?action=get_live_categories")
   @NotNull
   k_2<List<Category>> getLiveCategories();

   @r.s.d("player_api.php?action=get_vod_categories")
   @NotNull
   k_2<List<Category>> getVodCategories();

   @r.s.d("player_api.php?action=get_series_categories")
   @NotNull
   k_2<List<Category>> getSeriesCategories();

   @r.s.d("player_api.php?action=get_live_streams")
   @NotNull
   k_2<List<StreamItem>> getLiveStreams();

   @r.s.d("player_api.php?action=get_vod_streams")
   @NotNull
   k_2<List<StreamItem>> getVodStreams();

   @r.s.d("player_api.php?action=get_series")
   @NotNull
   k_2<List<SeriesItem>> getSeries();

   @r.s.d("player_api.php?action=get_series_info")
   @NotNull
   k_2<SeriesInfoResponse> getSeriesInfo(@p_2("series_id") int seriesId);

   @r.s.d("player_api.php?action=get_vod_info")
   @NotNull
   k_2<VodInfoResponse> getVodInfo(@p_2("vod_id") int vodId);
}
