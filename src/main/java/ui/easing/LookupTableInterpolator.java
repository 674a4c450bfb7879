/*
 * Interpolator that maps an input in [0, 1] onto a table of evenly spaced sample values and blends
 * linearly between the two neighbouring samples.
 */
package ui.easing;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
   public final float stepSize;
   public final float[] values;

   public LookupTableInterpolator(float[] values) {
      this.values = values;
      // Needs at least two values; with four values the samples sit 1/3 apart.
      this.stepSize = 1.0F / (float)(values.length - 1);
   }

   @Override
   public final float getInterpolation(float input) {
      // Inputs at or past either end clamp to exactly 1 or 0, whatever the first and last table
      // values are.
      if(input >= 1.0F) {
         return 1.0F;
      } else if(input <= 0.0F) {
         return 0.0F;
      } else {
         float[] values = this.values;
         // The index is capped at length minus 2 so that index + 1 stays inside the table.
         int index = Math.min((int)((float)(values.length - 1) * input), values.length - 2);
         float stepSize = this.stepSize;
         // With values [0, 0.5, 0.8, 1] and input 0.5: index 1, fraction (0.5 - 1/3) / (1/3) =
         // 0.5, result 0.5 + 0.5 × 0.3 = 0.65.
         return values[index] + (input - (float)index * stepSize) / stepSize * (values[index + 1] - values[index]);
      }
   }
}
