/*
 * Gson reads the JSON object's "info" field into a series entry; getInfo gives null when the
 * response has none.
 */
package app.iptv.api;

import app.iptv.model.SeriesItem;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class SeriesInfoResponse {

   @SerializedName("info")
   @Nullable
   private SeriesItem info;

   @Nullable
   public final SeriesItem getInfo() {
      return this.info;
   }
}
