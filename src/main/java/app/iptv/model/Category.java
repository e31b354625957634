/*
 * Gson fills category_id and category_name into a live category; a field that the JSON leaves out
 * keeps its empty-string default instead of null.
 */
package app.iptv.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class Category {

   @SerializedName("category_id")
   @NotNull
   private String categoryId = "";
   @SerializedName("category_name")
   @NotNull
   private String categoryName = "";

   @NotNull
   public final String getCategoryId() {
      return this.categoryId;
   }

   @NotNull
   public final String getCategoryName() {
      return this.categoryName;
   }
}
