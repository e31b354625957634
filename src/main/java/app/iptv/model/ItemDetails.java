package app.iptv.model;

import org.jetbrains.annotations.Nullable;

public class ItemDetails {

   @j.c.b.x.c("title")
   @Nullable
   private String title = "";
   @j.c.b.x.c("description")
   @Nullable
   private String description = "";
   @j.c.b.x.c("reference")
   @Nullable
   private String reference;
   @j.c.b.x.c("backdrop")
   @Nullable
   private String backdrop = "";
   @j.c.b.x.c("ntype")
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
