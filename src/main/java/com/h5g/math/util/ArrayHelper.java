/*
 * Array helpers: boxes an int array into a mutable List so callers can use contains and indexOf,
 * and renders a hits table as tab-separated text.
 */
package com.h5g.math.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ArrayHelper
{
   public static List<Integer> intArrayToList(int[] array)
   {
      List<Integer> list = new ArrayList<>();
      for(int value : array)
         list.add(value);
      return list;
   }

   public static String prettyPrintHitsTable(double[][] hits)
   {
      StringBuilder str = new StringBuilder();
      for(int symbol = 0; symbol < hits.length; symbol++)
      {
         str.append(symbol);
         for(double hit : hits[symbol])
            str.append(String.format(Locale.ROOT, "\t%.10f", hit));
         str.append('\n');
      }
      return str.toString();
   }
}
