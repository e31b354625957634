/*
 * Gson model of the update check reply. It holds a version number, an APK link, and flags for
 * Google Play and forced updates.
 */
package app.iptv.api;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;

public final class UpdateInfo {

   @SerializedName("version")
   private int version;
   @SerializedName("apk_url")
   @NotNull
   private String apkUrl;
   @SerializedName("google_play")
   private boolean googlePlay;
   @SerializedName("force_update")
   private boolean forceUpdate;


   /**
    * Gson uses this no-argument constructor, so a reply without "version" or "apk_url" leaves -1
    * and an empty string in place.
    */
   public UpdateInfo() {
      this.version = -1;
      this.apkUrl = "";
   }

   @NotNull
   public final String getApkUrl() {
      return this.apkUrl;
   }

   public final boolean isGooglePlay() {
      return this.googlePlay;
   }

   public final boolean isForceUpdate() {
      return this.forceUpdate;
   }

   public final int getVersion() {
      return this.version;
   }

}
