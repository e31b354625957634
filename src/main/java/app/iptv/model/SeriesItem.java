/*
 * Gson maps series_id and name into one series entry; a missing series_id stays 0 and a missing
 * name stays empty.
 */
package app.iptv.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class SeriesItem {

   @SerializedName("series_id")
   private int seriesId;
   @SerializedName("name")
   @NotNull
   private String name = "";

   public final int getSeriesId() {
      return this.seriesId;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }
}
