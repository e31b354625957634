package app.iptv.api;

import k.b.k_2;

import org.jetbrains.annotations.NotNull;

public interface UpdateApi {

   @r.s.d("check_update")
   @NotNull
   k_2<UpdateInfo> checkUpdate();
}
