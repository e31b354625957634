/*
 * One stream as Gson reads it from the portal: num, name, stream_id and category_id. ChannelApi
 * filters live streams by categoryId and builds the play address from streamId; missing numbers
 * stay 0.
 */
package app.iptv.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class StreamItem {

   @SerializedName("num")
   private int number;
   @SerializedName("name")
   @NotNull
   private String name = "";
   @SerializedName("stream_id")
   private int streamId;
   @SerializedName("category_id")
   @NotNull
   private String categoryId = "";

   public final int getNumber() {
      return this.number;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   public final int getStreamId() {
      return this.streamId;
   }

   @NotNull
   public final String getCategoryId() {
      return this.categoryId;
   }
}
