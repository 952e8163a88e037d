/*
 * Makes a weighted random pick per row. Values and weights come from config, and the cumulative
 * sums are built once, on first use.
 */
package com.h5g.math.util;

public class WeightedTable
{
   private int[][] values;
   private int[][] weights;
   private transient int[][] cumulativeWeights;

   public int[][] getValues()
   {
      return values;
   }

   public int[][] getWeights()
   {
      return weights;
   }

   public int[][] getCumulativeWeights()
   {
      if(cumulativeWeights == null)
      {
         cumulativeWeights = new int[weights.length][];
         for(int row = 0; row < weights.length; row++)
         {
            cumulativeWeights[row] = weights[row].clone();
            for(int i = 1; i < weights[row].length; i++)
               cumulativeWeights[row][i] += cumulativeWeights[row][i - 1];
         }
      }
      return cumulativeWeights;
   }

   public int drawValue(Rng rng, int row)
   {
      int[] cumulative = getCumulativeWeights()[row];
      int draw = rng.nextRangeLimitedInt(cumulative[cumulative.length - 1]);
      int i = 0;
      // Finds the first cumulative weight above the draw. Weights [1,3] give cumulative [1,4], so
      // draw 0 picks index 0 and draws 1 to 3 pick index 1.
      while(draw >= cumulative[i])
         i++;
      return values[row][i];
   }
}
