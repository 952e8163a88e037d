/*
 * Decides which symbols fill super symbols and writes them into reel strips. Each corner type gets
 * a list of instance symbols, drawn from that type's row of a WeightedTable or parsed from a gaffe
 * string. performSuperSymbolReplacement then spreads each instance over its corner cell and the
 * blank cells that belong to it.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.Rng;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Gaffe;

import java.util.List;

public class Replacement
{
   public static byte[][] randomSuperSymbolReplacement(Rng rng, int[] superSymbolCounts, WeightedTable weights)
   {
      // Row corner of the table holds the candidate symbols for corner type corner.
      byte[][] replacement = new byte[superSymbolCounts.length][];
      for(int corner = 0; corner < superSymbolCounts.length; corner++)
      {
         replacement[corner] = new byte[superSymbolCounts[corner]];
         for(int instance = 0; instance < superSymbolCounts[corner]; instance++)
            replacement[corner][instance] = (byte) weights.drawValue(rng, corner);
      }
      return replacement;
   }

   // "1,4;2": corner types split on ';', their instances on ','
   public static byte[][] unFlattenSuperSymbolReplacement(String flat)
   {
      String[] corners = flat.split(";");
      byte[][] replacement = new byte[corners.length][];
      for(int corner = 0; corner < corners.length; corner++)
      {
         String[] instances = corners[corner].split(",");
         replacement[corner] = new byte[instances.length];
         for(int instance = 0; instance < instances.length; instance++)
            replacement[corner][instance] = Byte.parseByte(instances[instance].trim());
      }
      return replacement;
   }

   public static byte[][] gaffeBonusSuperSymbolReplacement(Gaffe gaffe, int spin, Rng rng, int[] superSymbolCounts, WeightedTable weights)
   {
      // The gaffe string is used only when one exists for this spin index; otherwise the draw is
      // random.
      if(gaffe.getBonusReplacements() != null && spin < gaffe.getBonusReplacements().length && gaffe.getBonusReplacements()[spin] != null)
         return unFlattenSuperSymbolReplacement(gaffe.getBonusReplacements()[spin]);
      return randomSuperSymbolReplacement(rng, superSymbolCounts, weights);
   }

   public static byte[][] performSuperSymbolReplacement(byte[][] reels, byte[][] replacement, int[] superSymbolCorners, int blankSymbolIndex)
   {
      List<Integer> corners = ArrayHelper.intArrayToList(superSymbolCorners);
      // Instance counters run over all strips without resetting per reel, so replacement[corner]
      // needs one entry for every occurrence of that corner symbol across all strips.
      int[] instances = new int[superSymbolCorners.length];
      byte[][] replaced = new byte[reels.length][];
      for(int reel = 0; reel < reels.length; reel++)
      {
         // The input strips are left untouched; only the clone is written.
         replaced[reel] = reels[reel].clone();
         for(int stop = 0; stop < reels[reel].length; stop++)
         {
            // The cast to int matters because a boxed Byte never equals an Integer, so indexOf
            // would find nothing.
            int corner = corners.indexOf((int) reels[reel][stop]);
            if(corner >= 0)
               replaced[reel][stop] = replacement[corner][instances[corner]++];
            else if(reels[reel][stop] == blankSymbolIndex)
            {
               // a blank belongs to the super symbol on its left, else to the one above it
               boolean leftIsPart = reel > 0 && (reels[reel - 1][stop] == blankSymbolIndex || corners.contains((int) reels[reel - 1][stop]));
               // Reels go left to right and stops top to bottom, so both sources are already
               // replaced. For a three-by-three block with its corner at reel 1, stop 13, stops 14
               // and 15 copy from above and reels 2 and 3 copy from the left, so all nine cells
               // take that instance's value.
               replaced[reel][stop] = (leftIsPart ? replaced[reel - 1][stop] : replaced[reel][stop - 1]);
            }
         }
      }
      return replaced;
   }
}
