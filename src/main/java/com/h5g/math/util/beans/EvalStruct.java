/*
 * One payline reading: the symbol paid and how many consecutive reels it covers, fixed at
 * construction.
 */
package com.h5g.math.util.beans;

public class EvalStruct
{
   private int symbol;
   private int ofAKindCount;

   public EvalStruct(int symbol, int ofAKindCount)
   {
      this.symbol = symbol;
      this.ofAKindCount = ofAKindCount;
   }

   public int getSymbol()
   {
      return symbol;
   }

   public int getOfAKindCount()
   {
      return ofAKindCount;
   }
}
