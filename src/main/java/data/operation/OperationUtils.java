/*
 * Small string-building helpers plus a player listener event.
 */
package data.operation;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class OperationUtils implements ListenerSet.Event {
   /**
    * Returns everything in the builder, not just the new part: a builder already holding "x" with
    * "ab" and 'c' yields "xabc".
    */
   public static String appendChar(StringBuilder builder, String s, char c) {
      builder.append(s);
      builder.append(c);
      return builder.toString();
   }

   /**
    * Returns the builder rather than a string so callers can keep appending.
    */
   public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
      return (new StringBuilder(first)).append(second).append(third).append(fourth).append(fifth);
   }

   /**
    * The cast fails with ClassCastException if the listener is not a Player.Listener; otherwise
    * nothing else is done.
    */
   @Override
   public void invoke(Object listener) {
      ((Player.Listener)listener).getClass();
   }
}
