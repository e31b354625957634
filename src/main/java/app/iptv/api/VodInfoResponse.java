/*
 * Gson wrapper for the get_vod_info reply. info stays null when the JSON has no "info" object.
 */
package app.iptv.api;

import com.google.gson.annotations.SerializedName;
import app.iptv.model.VodInfo;

import org.jetbrains.annotations.Nullable;

public final class VodInfoResponse {

   @SerializedName("info")
   @Nullable
   private VodInfo info;


   @Nullable
   public final VodInfo getInfo() {
      return this.info;
   }
}
