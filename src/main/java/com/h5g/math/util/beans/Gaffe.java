/*
 * Forces results in a request: the base stops and replacement, plus per-free-spin stops and
 * replacement strings, each looked up by spin index.
 */
package com.h5g.math.util.beans;

public class Gaffe
{
   private int[] baseStops;
   private String replacement;
   private int[][] bonusStops;
   private String[] bonusReplacements;

   public int[] getBaseStops()
   {
      return baseStops;
   }

   public String getReplacement()
   {
      return replacement;
   }

   public int[][] getBonusStops()
   {
      return bonusStops;
   }

   public String[] getBonusReplacements()
   {
      return bonusReplacements;
   }
}
