/*
 * Login name and password, filled by Gson or the setters. ChannelApi adds both as query parameters
 * to every portal request and puts them in each stream address. Both default to empty strings.
 */
package app.iptv.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class UserInfo {

   @SerializedName("username")
   @NotNull
   private String username = "";
   @SerializedName("password")
   @NotNull
   private String password = "";

   @NotNull
   public final String getUsername() {
      return this.username;
   }

   public final void setUsername(@NotNull String username) {
      this.username = username;
   }

   @NotNull
   public final String getPassword() {
      return this.password;
   }

   public final void setPassword(@NotNull String password) {
      this.password = password;
   }
}
