package app.iptv.api;

import app.iptv.model.VodInfo;

import org.jetbrains.annotations.Nullable;

public final class VodInfoResponse {

   @j.c.b.x.c("info")
   @Nullable
   private VodInfo info;


   @Nullable
   public final VodInfo getInfo() {
      return this.info;
   }
}
