/*
 * Gson reads a title's "name" into it; a missing name stays empty.
 */
package app.iptv.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class VodInfo {

   @SerializedName("name")
   @NotNull
   private String name = "";

   @NotNull
   public final String getName() {
      return this.name;
   }
}
