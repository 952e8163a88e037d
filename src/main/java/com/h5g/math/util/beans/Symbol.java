/*
 * A config symbol; type WILD (1) marks a wild for line evaluation.
 */
package com.h5g.math.util.beans;

public class Symbol
{
   public static final int WILD = 1;
   private String name;
   private int type;

   public int getType()
   {
      return type;
   }
}
