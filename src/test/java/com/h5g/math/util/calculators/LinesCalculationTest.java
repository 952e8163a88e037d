/*
 * Checks that iterateStops over strips of lengths 2 and 3 yields 2 x 3 = 6 distinct stop arrays,
 * then returns false with the stops reset to zeros.
 */
package com.h5g.math.util.calculators;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.*;

public class LinesCalculationTest
{
   @Test
   public void iterateStopsVisitsEveryCombinationOnceThenResets()
   {
      int[] stops = new int[2];
      Set<String> seen = new HashSet<>();
      do
         assertTrue(seen.add(Arrays.toString(stops)));
      while(LinesCalculation.iterateStops(stops, new byte[][]{new byte[2], new byte[3]}));
      assertEquals(6, seen.size());
      assertArrayEquals(new int[2], stops);
   }
}
