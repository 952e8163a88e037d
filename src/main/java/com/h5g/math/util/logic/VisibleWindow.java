/*
 * Builds the visible window by reading numberOfStops consecutive cells from each strip, starting
 * at that reel's stop and wrapping past the strip's end. It also counts a symbol's cells in a
 * window or in strips. A stop of 16 on a 17-cell strip with three rows reads cells 16, 0 and 1.
 */
package com.h5g.math.util.logic;

public class VisibleWindow
{
   public static byte[][] generateVisibleWindow(int[] stops, byte[][] reels, int numberOfReels, int numberOfStops)
   {
      byte[][] window = new byte[numberOfReels][numberOfStops];
      for(int reel = 0; reel < numberOfReels; reel++)
         for(int row = 0; row < numberOfStops; row++)
            window[reel][row] = reels[reel][(stops[reel] + row) % reels[reel].length];
      return window;
   }

   public static int countSymbolAppearances(byte[][] reelsOrWindow, int symbol)
   {
      int count = 0;
      for(byte[] reel : reelsOrWindow)
         for(byte cell : reel)
            if(cell == symbol)
               count++;
      return count;
   }
}
