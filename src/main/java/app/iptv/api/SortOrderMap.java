/*
 * Seven int arrays, each indexed by a SortOrder ordinal and filled with identical entries: A_TO_Z
 * to 1, Z_TO_A to 2 and NEW_ON_TOP to 3. DEFAULT is never written, so it stays 0 and a switch over
 * these numbers sends it to the fallback branch. Each array is sized from values().length. A
 * constant added to the enum therefore fits without an index error, but it reads 0 until it is
 * given an entry. With the current ordinals (DEFAULT 0, NEW_ON_TOP 1, A_TO_Z 2, Z_TO_A 3), every
 * table holds [0, 3, 1, 2].
 */
package app.iptv.api;

// Lookup tables from SortOrder ordinals to switch case numbers
public final class SortOrderMap {
   /**
    * Only this table is allocated at its declaration. The other six are allocated inside the
    * static block just before their entries are written.
    */
   public static final int[] $SwitchMap$app$iptv$api$SortOrder = new int[SortOrder.values().length];
   public static final int[] $SwitchMap$app$iptv$api$SortOrder$;
   public static final int[] $SwitchMap$app$iptv$api$SortOrder$$;
   public static final int[] $SwitchMap$app$iptv$api$SortOrder$$$;
   public static final int[] $SwitchMap$app$iptv$api$SortOrder$$$$;
   public static final int[] $SwitchMap$app$iptv$api$SortOrder$$$$$;
   public static final int[] $SwitchMap$app$iptv$api$SortOrder$$$$$$;

   static {
      // Indexes come from ordinal(), so reordering the enum constants keeps the mapping correct.
      $SwitchMap$app$iptv$api$SortOrder[SortOrder.A_TO_Z.ordinal()] = 1;
      $SwitchMap$app$iptv$api$SortOrder[SortOrder.Z_TO_A.ordinal()] = 2;
      $SwitchMap$app$iptv$api$SortOrder[SortOrder.NEW_ON_TOP.ordinal()] = 3;
      $SwitchMap$app$iptv$api$SortOrder$ = new int[SortOrder.values().length];
      $SwitchMap$app$iptv$api$SortOrder$[SortOrder.A_TO_Z.ordinal()] = 1;
      $SwitchMap$app$iptv$api$SortOrder$[SortOrder.Z_TO_A.ordinal()] = 2;
      $SwitchMap$app$iptv$api$SortOrder$[SortOrder.NEW_ON_TOP.ordinal()] = 3;
      $SwitchMap$app$iptv$api$SortOrder$$ = new int[SortOrder.values().length];
      $SwitchMap$app$iptv$api$SortOrder$$[SortOrder.A_TO_Z.ordinal()] = 1;
      $SwitchMap$app$iptv$api$SortOrder$$[SortOrder.Z_TO_A.ordinal()] = 2;
      $SwitchMap$app$iptv$api$SortOrder$$[SortOrder.NEW_ON_TOP.ordinal()] = 3;
      $SwitchMap$app$iptv$api$SortOrder$$$ = new int[SortOrder.values().length];
      $SwitchMap$app$iptv$api$SortOrder$$$[SortOrder.A_TO_Z.ordinal()] = 1;
      $SwitchMap$app$iptv$api$SortOrder$$$[SortOrder.Z_TO_A.ordinal()] = 2;
      $SwitchMap$app$iptv$api$SortOrder$$$[SortOrder.NEW_ON_TOP.ordinal()] = 3;
      $SwitchMap$app$iptv$api$SortOrder$$$$ = new int[SortOrder.values().length];
      $SwitchMap$app$iptv$api$SortOrder$$$$[SortOrder.A_TO_Z.ordinal()] = 1;
      $SwitchMap$app$iptv$api$SortOrder$$$$[SortOrder.Z_TO_A.ordinal()] = 2;
      $SwitchMap$app$iptv$api$SortOrder$$$$[SortOrder.NEW_ON_TOP.ordinal()] = 3;
      $SwitchMap$app$iptv$api$SortOrder$$$$$ = new int[SortOrder.values().length];
      $SwitchMap$app$iptv$api$SortOrder$$$$$[SortOrder.A_TO_Z.ordinal()] = 1;
      $SwitchMap$app$iptv$api$SortOrder$$$$$[SortOrder.Z_TO_A.ordinal()] = 2;
      $SwitchMap$app$iptv$api$SortOrder$$$$$[SortOrder.NEW_ON_TOP.ordinal()] = 3;
      $SwitchMap$app$iptv$api$SortOrder$$$$$$ = new int[SortOrder.values().length];
      $SwitchMap$app$iptv$api$SortOrder$$$$$$[SortOrder.A_TO_Z.ordinal()] = 1;
      $SwitchMap$app$iptv$api$SortOrder$$$$$$[SortOrder.Z_TO_A.ordinal()] = 2;
      $SwitchMap$app$iptv$api$SortOrder$$$$$$[SortOrder.NEW_ON_TOP.ordinal()] = 3;
   }
}
