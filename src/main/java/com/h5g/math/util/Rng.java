/*
 * Draws uniform ints in [0, limit) from SecureRandom; limit must be positive.
 */
package com.h5g.math.util;

import java.security.SecureRandom;

public class Rng
{
   private SecureRandom random = new SecureRandom();

   public int nextRangeLimitedInt(int limit)
   {
      return random.nextInt(limit);
   }
}
