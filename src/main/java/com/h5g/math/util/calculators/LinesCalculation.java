/*
 * Advances stops like an odometer, with the last reel fastest. It returns false once every
 * position has wrapped back to zero.
 */
package com.h5g.math.util.calculators;

public class LinesCalculation
{
   public static boolean iterateStops(int[] stops, byte[][] reels)
   {
      for(int i = stops.length - 1; i >= 0; i--)
      {
         if(++stops[i] < reels[i].length)
            return true;
         stops[i] = 0;
      }
      return false;
   }
}
