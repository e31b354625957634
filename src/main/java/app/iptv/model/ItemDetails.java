/*
 * Gson model of item metadata. title, description, backdrop and type start as empty strings, while
 * reference starts null, so an absent key leaves that default in place.
 */
package app.iptv.model;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;

public class ItemDetails {

   @SerializedName("title")
   @Nullable
   private String title = "";
   @SerializedName("description")
   @Nullable
   private String description = "";
   @SerializedName("reference")
   @Nullable
   private String reference;
   @SerializedName("backdrop")
   @Nullable
   private String backdrop = "";
   /**
    * The field is called type, but Gson fills it from the JSON key "ntype".
    */
   @SerializedName("ntype")
   @Nullable
   private String type = "";

   @Nullable
   public final String getBackdrop() {
      return this.backdrop;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getReference() {
      return this.reference;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final String getType() {
      return this.type;
   }
}
