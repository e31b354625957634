/*
 * Gson model pairing the user_info and server_info objects. Either one is null when the reply
 * omits it.
 */
package app.iptv.model;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountInfo {

   @SerializedName("user_info")
   @Nullable
   private UserInfo userInfo;
   @SerializedName("server_info")
   @Nullable
   private ServerInfo serverInfo;


   @Nullable
   public final ServerInfo getServerInfo() {
      return this.serverInfo;
   }

   @Nullable
   public final UserInfo getUserInfo() {
      return this.userInfo;
   }

   /**
    * Parts are joined with a comma, and a missing part prints as "null".
    */
   @Override
   @NotNull
   public String toString() {
      return this.userInfo + "," + this.serverInfo;
   }
}
