package app.iptv.api;

import org.jetbrains.annotations.NotNull;

public final class UpdateInfo {

   @j.c.b.x.c("version")
   private int version;
   @j.c.b.x.c("apk_url")
   @NotNull
   private String apkUrl;
   @j.c.b.x.c("google_play")
   private boolean googlePlay;
   @j.c.b.x.c("force_update")
   private boolean forceUpdate;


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
