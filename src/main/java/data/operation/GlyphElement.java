/*
 * Abstract base for glyph elements that build a Path inside a bounding box and accept a style and
 * typeface.
 */
package data.operation;

import android.graphics.Path;
import android.graphics.Typeface;

import support.CallbackHolder;

public abstract class GlyphElement {
   /**
    * Static, so one callback is shared by every subclass instance.
    */
   public static CallbackHolder.Callback callback;

   public abstract Path createPath(float left, float top, float right, float bottom);

   public abstract void setStyle(int style);

   public abstract void setTypeface(Typeface typeface, boolean bold);
}
