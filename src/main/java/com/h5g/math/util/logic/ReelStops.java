/*
 * Chooses reel stops: uniformly random per reel, or taken from a gaffe and wrapped to each strip's
 * length. A bonus spin falls back to random when the gaffe has no stops for that spin index.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.Rng;
import com.h5g.math.util.beans.Gaffe;

public class ReelStops
{
   public static int[] randomStops(Rng rng, int numberOfReels, byte[][] reels)
   {
      int[] stops = new int[numberOfReels];
      for(int reel = 0; reel < numberOfReels; reel++)
         stops[reel] = rng.nextRangeLimitedInt(reels[reel].length);
      return stops;
   }

   /**
    * Copies the first listed reel's stop to every listed reel, so those reels line up at the same
    * position.
    */
   public static void glueReels(int[] stops, int[] gluedReels)
   {
      for(int reel : gluedReels)
         stops[reel] = stops[gluedReels[0]];
   }

   public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reels)
   {
      return wrapStops(gaffe.getBaseStops(), reels);
   }

   public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusReels, int spin, Rng rng, int numberOfReels)
   {
      if(gaffe.getBonusStops() != null && spin < gaffe.getBonusStops().length)
         return wrapStops(gaffe.getBonusStops()[spin], bonusReels);
      return randomStops(rng, numberOfReels, bonusReels);
   }

   private static int[] wrapStops(int[] gaffeStops, byte[][] reels)
   {
      int[] stops = new int[gaffeStops.length];
      // The modulo wraps large gaffe stops, so 20 on a 17-stop strip becomes 3. The gaffe array's
      // length sets how many reels get stops.
      for(int reel = 0; reel < stops.length; reel++)
         stops[reel] = gaffeStops[reel] % reels[reel].length;
      return stops;
   }
}
